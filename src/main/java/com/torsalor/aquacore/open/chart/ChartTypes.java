/*
 * Int codes for chart types and their subtypes. MAP_ALT equals MAP, so a switch cannot list both.
 * Each SUB_ group restarts at 1, so a subtype value only has meaning together with its chart type;
 * ChartSeries returns SUB_A codes for TYPE_17 and BUBBLE.
 */
package com.torsalor.aquacore.open.chart;

public interface ChartTypes {
	int COLUMN = 1;
	int STACKED = 2;
	int LINE = 3;
	int PIE = 4;
	int BAR = 5;
	
	int AREA = 6;
	int SCATTER = 7;
	int BUBBLE = 8;
	int DOUGHNUT = 9;
	int CLOUD = 10;
	int RADAR = 11;
	int TYPE_12 = 12;
	int TYPE_13 = 13;
	int TYPE_14 = 14;
	int TYPE_15 = 15;
	int TYPE_16 = 16;
	int TYPE_17 = 17;
	int TYPE_18 = 18;

	int TYPE_19 = 19;
	int TYPE_20 = 20;
	int MAP = 21;
	int MAP_ALT = MAP;
	
	int SUB_A1 = 1;
	int SUB_A2 = 2;
	int SUB_A3 = 3;
	int SUB_A4 = 4;
	int SUB_A5 = 5;
	int SUB_A6 = 6;
	int SUB_A7 = 7;
	int SUB_A8 = 8;
	int SUB_A9 = 9;
	
	int SUB_B1 = 1;
	int SUB_B2 = 2;
	int SUB_B3 = 3;
	int SUB_B4 = 4;
	
	int SUB_C1 = 1;
	int SUB_C2 = 2;
	int SUB_C3 = 3;
	int SUB_C4 = 4;
	int SUB_C5 = 5;
	int SUB_C6 = 6;
	int SUB_C7 = 7;
	int SUB_C8 = 8;
	
	int SUB_D1 = 1;
	int SUB_D2 = 2;
	int SUB_D3 = 3;
	int SUB_D4 = 4;
	int SUB_D5 = 5;
	int SUB_D6 = 6;
	
	int SUB_E1 = 1;
	int SUB_E2 = 2;
	int SUB_E3 = 3;
	
	int SUB_F1 = 1;
	int SUB_F2 = 2;
	int SUB_F3 = 3;
	int SUB_F4 = 4;

	/**
	 * Float defaults that are shared by every implementer of this interface.
	 */
	float SIZE_DEFAULT = 20F;
	float RATIO_DEFAULT = 0.2F;
}
