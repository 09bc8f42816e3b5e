package shared.chart.style.model.settings;

import java.io.Serializable;

/** A font setting of a chart style. */
public class FontSetting implements Serializable {
}
