package shared.chart.style.model.settings;

import java.io.Serializable;

/** A text setting of a chart style. */
public class TextSetting implements Serializable {
}
