package shared.chart.style.model.settings;

import java.io.Serializable;

/** A bounds setting of a chart style. */
public class BoundsSetting implements Serializable {
}
