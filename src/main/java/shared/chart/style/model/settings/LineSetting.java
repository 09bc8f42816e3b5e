package shared.chart.style.model.settings;

import java.io.Serializable;

/** A line setting of a chart style. */
public class LineSetting implements Serializable {
}
