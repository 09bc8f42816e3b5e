/*
 * Declares a single callback that receives one ResultData.
 */
package com.torsalor.aquacore.open.chart;

import app.common.lib.util.support.ResultData;

public interface ResultHandler {

	void handle(ResultData resultdata);
}
