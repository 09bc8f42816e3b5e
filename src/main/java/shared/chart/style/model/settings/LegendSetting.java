package shared.chart.style.model.settings;

import java.io.Serializable;

/** A legend setting of a chart style. */
public class LegendSetting implements Serializable {
}
