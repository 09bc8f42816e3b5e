/*
 * Static helpers for chart properties. Many take the AQChartProperties interface, cast it to
 * ChartColorScheme and forward to that class's setters and getters for series, axes, categories,
 * titles and column types. Others turn hex colour strings into RGBA float arrays and back, and
 * look up theme palette colours. A third group maps chart-type, layout, series-type, axis and
 * alignment names to integer codes or ChartStrings keys and back, falling back to a default when
 * nothing matches. The name strings come from the private decodeString routine at the end. Integer
 * chart-type codes feed a set of feature predicates, and hasValidSeriesCounts combines
 * countSeries, getGroupChartType and ChartMinimumCounts.
 */
package com.torsalor.aquacore.open.chart;

import com.torsalor.openapi.chart.AQChartProperties;

import java.awt.Color;
import java.util.List;

/**
 * The class has no fields, so every method works only on its arguments and what they reach, and no
 * call depends on an earlier one.
 */
public class ChartPropertyHelper {

    /**
     * Only the target is cast to ChartColorScheme, so to must be that implementation or a
     * ClassCastException follows; the same precondition holds for every method below that casts
     * its AQChartProperties argument.
     */
    public static void applyProperties(AQChartProperties from, AQChartProperties to) {
        ((ChartColorScheme) to).copyFrom(from);
    }
    
    /**
     * Forwards to the session with no checks of its own, so a null session fails with
     * NullPointerException.
     */
    public static void commitChanges(AbstractSession session) {
        session.commit();
    }
    
    public static void applyPropertiesTo(AbstractSession session, AQChartProperties properties) {
        session.applyProperties(properties);
    }

    /**
     * Methods that take ChartColorScheme directly need no cast, so a wrong argument type is caught
     * at compile time rather than at run time.
     */
    public static void setRange(ChartColorScheme props, int first, int last) {
        props.setRange(first, last);
    }
    
    public static void setCategoryLabels(ChartColorScheme props, List<String> labels) {
        props.setCategoryLabels(labels);
    }
    
    public static ChartSeries getDefaultSeries(ChartColorScheme props) {
        return props.getDefaultSeries();
    }
    
    /**
     * Returns null instead of throwing when props is null, the series list is null, or index is
     * not below the list size. Example: with three series, index 3 returns null and changes
     * nothing, while index 1 removes and returns the second series.
     */
    public static ChartSeries removeSeries(AQChartProperties props, int index) {
        ChartSeries ret = null;
        if (props != null) {
            List<ChartSeries> series = ((ChartColorScheme)props).getSeriesList();
            if (series != null) {
                if (series.size() > index) {
                    ret = ((ChartColorScheme)props).getSeriesList().remove(index);
                }
            }
        }
        return ret;
    }
    
    /**
     * hasValidSeriesCounts passes series indices here and hands the returned code to
     * ChartMinimumCounts.
     */
    public static int getGroupChartType(AQChartProperties props, int index) {
        return ((ChartColorScheme)props).getGroupChartType(index);
    }
    
    public static void applyChartType(AQChartProperties props, int chartType) {
        ((ChartColorScheme)props).setChartType(chartType);
    }
    
    public static void setAxisRange(AQChartProperties props, int first, int last) {
        ((ChartColorScheme)props).setAxisRange(first, last);
    }
    
    public static void setSeriesName(AQChartProperties props, int index, String name) {
        ((ChartColorScheme)props).setSeriesName(index, name);
    }
    
    public static void setShowLabels(AQChartProperties props, int on) {
        ((ChartColorScheme)props).setShowLabels(on);
    }
    
    public static int getCategoryCount(AQChartProperties props) {
        return ((ChartColorScheme)props).getCategoryCount();    
    }
    
    public static void setCellValue(AQChartProperties props, int index, int value) {
        ((ChartColorScheme) props).setCellValue(index, value);
    }
    
    public static int getItemCount(AQChartProperties props, int column) {
        return ((ChartColorScheme) props).getItemCount(column);
    }
    
    public static void applyColumnType(AQChartProperties props, int column, int type) {
        ((ChartColorScheme)props).setColumnType(column, type);
    }
    
    public static int getColumnTypeOf(AQChartProperties props, int column) {
        return ((ChartColorScheme)props).getColumnType(column);
    }
    
    /**
     * Each theme method looks the palette up again by the current theme name; nothing is cached
     * here, so a theme change on props shows on the next call.
     */
    public static Color[] getThemePalette(AQChartProperties props) {
        return ChartPalette.findByName(props.getTheme()).getColors();
    }
    
    public static Color getThemeColor(AQChartProperties props, int index) {
        return ChartPalette.findByName(props.getTheme()).getColor(index);
    }
    
    /**
     * totalSeries is boxed and passed to getShadedColor together with the index.
     */
    public static Color getThemeColorAlpha(AQChartProperties props, int index, int totalSeries) {
    	return ChartPalette.findByName(props.getTheme()).getShadedColor(index, Integer.valueOf(totalSeries));
    }
    
    public static void setItemLimit(ChartColorScheme properties, int limit) {
        properties.setItemLimit(limit);
    }
    
    public static List<ChartSeries> getSeriesList(AQChartProperties props) {
    	return ((ChartColorScheme)props).getSeriesList();
    }
    
    /**
     * Indexes the list directly, so an index outside 0..size-1 throws IndexOutOfBoundsException
     * rather than yielding null as removeSeries does.
     */
    public static ChartSeries getSeries(AQChartProperties props, int index) {
    	return ((ChartColorScheme)props).getSeriesList().get(index);
    }
    
    /**
     * A null series list gives NullPointerException here, whereas removeSeries checks for it.
     */
    public static int countSeries(AQChartProperties props) {
    	return ((ChartColorScheme)props).getSeriesList().size();
    }
    
    /**
     * Returns a new RGBA array with channels in 0..1 and alpha fixed at 1, or null for a null
     * string or one shorter than six characters. A leading '#' is skipped and only the next six
     * characters are read, so anything after them is ignored. Example: "#FF8000" gives offset 1
     * and pairs FF, 80, 00, so 255/255=1.0, 128/255≈0.502, 0/255=0.0, then 1.0.
     */
    public static float[] hexToFloatArray(String hexColor) {
        float[] ret = null;
        if (hexColor != null && hexColor.length() >= 6) {
            ret = new float[4];
            int offset = 0;
            if (hexColor.charAt(0) == '#') {
                offset = 1;
            }
            // Integer.valueOf with radix 16 throws NumberFormatException for a pair that is not
            // hex, and the exception leaves the method.
            ret[0] = Integer.valueOf(hexColor.substring(offset, offset + 2), 16).intValue() / 255.0F;
            ret[1] = Integer.valueOf(hexColor.substring(offset + 2, offset + 4), 16).intValue() / 255.0F;
            ret[2] = Integer.valueOf(hexColor.substring(offset + 4, offset + 6), 16).intValue() / 255.0F;
            ret[3] = 1.0F;
        }
        return ret;
    }

    /**
     * Writes into the caller's array rather than allocating one, so fillColor needs at least four
     * slots. If the string is null, the array is left untouched.
     */
    public static void fillFloatsFromColor(String hexColor, float[] fillColor) {
        if (hexColor != null) {
            Color color = null;
            try
            {
                // Color.decode goes through Integer.decode, which treats "#" and "0x" prefixes as
                // hex but a bare digit string as decimal, or octal with a leading 0. So "123456"
                // is taken as decimal 123456 (0x01E240), giving red 1, green 226 and blue 64, not
                // channels 0x12, 0x34, 0x56.
                color = Color.decode(hexColor);
            }
            catch (Exception e) { }
            if (color != null) {
                fillColor[0] = color.getRed() / 255.0F;
                fillColor[1] = color.getGreen() / 255.0F;
                fillColor[2] = color.getBlue() / 255.0F;
                fillColor[3] = 1.0F;
            } else {
                // The fallback is the same pair-by-pair hex parse as hexToFloatArray and can still
                // throw NumberFormatException on non-hex characters.
                if (hexColor.length() >= 6) {
                    int offset = 0;
                    if (hexColor.charAt(0) == '#') {
                        offset = 1;
                    }
                    fillColor[0] = Integer.valueOf(hexColor.substring(offset, offset + 2), 16).intValue() / 255.0F;
                    fillColor[1] = Integer.valueOf(hexColor.substring(offset + 2, offset + 4), 16).intValue() / 255.0F;
                    fillColor[2] = Integer.valueOf(hexColor.substring(offset + 4, offset + 6), 16).intValue() / 255.0F;
                    fillColor[3] = 1.0F;
                }
            }
        }
    }
    
    /**
     * Appends a decoded prefix, then red, green and blue in lowercase hex from
     * Integer.toHexString. A null colour returns a separate decoded constant instead.
     */
    public static String colorToHex(Color input) {
        if (input != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(decodeString("", 16547));
            // toHexString gives a single digit for 0..15, for example 10 becomes "a", so such a
            // channel gets an extra decoded piece in front; values 16..255 already give two
            // digits.
            if (input.getRed() < 16) {
                builder.append(decodeString("", 37678));
            }
            builder.append(Integer.toHexString(input.getRed()));
            if (input.getGreen() < 16) {
                builder.append(decodeString("", 26122));
            }
            builder.append(Integer.toHexString(input.getGreen()));
            if (input.getBlue() < 16) {
                builder.append(decodeString("", 25878));
            }
            builder.append(Integer.toHexString(input.getBlue()));
            return builder.toString();
        }
        return decodeString("", 34955);
    }
    
    public static void setChartTitle(AQChartProperties props, String title) {
        ((ChartColorScheme)props).setChartTitle(title);
    }
    
    /**
     * Maps a chart-type key to a display name. The keys are ChartStrings constants 23 to 42 except
     * 29, compared case-insensitively in order, and the first match wins. Null or an unmatched key
     * returns the decoded default.
     */
    public static String getChartTypeDisplayName(String chartTypeValue) {
        String displayName = decodeString("", 32168);
        if (chartTypeValue != null) {
            if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant23)) {
                displayName = decodeString("", 12107);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant24)) {
                displayName = decodeString("", 55188);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant25)) {
                displayName = decodeString("", 37486);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant26)) {
                displayName = decodeString("", 2958);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant27)) {
                displayName = decodeString("", 22424);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant28)) {
                displayName = decodeString("", 47444);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant30)) {
                displayName = decodeString("", 46041);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant31)) {
                displayName = decodeString("", 4597);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant32)) {
                displayName = decodeString("", 49265);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant33)) {
                displayName = decodeString("", 46555);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant34)) {
                displayName = decodeString("", 17146);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant35)) {
                displayName = decodeString("", 12376);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant36)) {
                displayName = decodeString("", 60658);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant37)) {
                displayName = decodeString("", 43472);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant38)) {
                displayName = decodeString("", 60765);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant39)) {
                displayName = decodeString("", 24172);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant40)) {
                displayName = decodeString("", 9360);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant41)) {
                displayName = decodeString("", 49814);
            } else if (chartTypeValue.equalsIgnoreCase(ChartStrings.stringConstant42)) {
                displayName = decodeString("", 24622);
            }
        }
        return displayName;
    }
    
    /**
     * Reverse of getChartTypeDisplayName over the same 19 keys: a name matched case-insensitively
     * against a decoded string yields its ChartStrings key. Null or no match returns
     * stringConstant23, the same value the first branch returns.
     */
    public static String getChartTypeKey(String chartTypeName) {
        String typeName = ChartStrings.stringConstant23;
        if (chartTypeName != null) {
            if (chartTypeName.equalsIgnoreCase(decodeString("", 64440))) {
                typeName = ChartStrings.stringConstant23;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 63188))) {
                typeName = ChartStrings.stringConstant24;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 14765))) {
                typeName = ChartStrings.stringConstant25;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 52874))) {
                typeName = ChartStrings.stringConstant26;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 33251))) {
                typeName = ChartStrings.stringConstant27;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 65233))) {
                typeName = ChartStrings.stringConstant28;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 35881))) {
                typeName = ChartStrings.stringConstant30;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 53939))) {
                typeName = ChartStrings.stringConstant31;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 40584))) {
                typeName = ChartStrings.stringConstant32;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 11146))) {
                typeName = ChartStrings.stringConstant33;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 12366))) {
                typeName = ChartStrings.stringConstant34;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 49447))) {
                typeName = ChartStrings.stringConstant35;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 42019))) {
                typeName = ChartStrings.stringConstant36;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 2143))) {
                typeName = ChartStrings.stringConstant37;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 42262))) {
                typeName = ChartStrings.stringConstant38;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 64505))) {
                typeName = ChartStrings.stringConstant39;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 53080))) {
                typeName = ChartStrings.stringConstant40;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 51437))) {
                typeName = ChartStrings.stringConstant41;
            } else if (chartTypeName.equalsIgnoreCase(decodeString("", 33176))) {
                typeName = ChartStrings.stringConstant42;
            }
        }
        return typeName;
    }
    
    /**
     * Matches case-sensitively, unlike the chart-type lookups. Null or an unknown string gives 1,
     * the same value as the first branch, so a caller can't tell that match from no match.
     */
    public static int parseLayoutIndex(String chartType) {
        int index = 1;
        if (chartType != null) {
            if (chartType.equals(decodeString("", 63415))) {
                index = 1;
            } else if (chartType.equals(decodeString("", 5335))) {
                index = 2;
            } else if (chartType.equals(decodeString("", 51269))) {
                index = 3;
            }
        }
        return index;
    }
    
    /**
     * Inverse of parseLayoutIndex for codes 1 to 3; any other int, including 0 or a negative
     * value, returns the decoded default.
     */
    public static String getLayoutName(int chartType) {
        String typeName = decodeString("", 48409);
        if (chartType == 1) {
            typeName = decodeString("", 18366);
        } else if (chartType == 2) {
            typeName = decodeString("", 2444);
        } else if (chartType == 3) {
            typeName = decodeString("", 18409);
        }
        return typeName;
    }
    
    /**
     * Codes 1 to 8 each select a decoded series-type name; every other value returns the decoded
     * default.
     */
    public static String getSeriesTypeName(int index) {
        String name = decodeString("", 16294);
        if (index == 1) {
            name = decodeString("", 13095);
        } else if (index == 2) {
            name = decodeString("", 12851);
        } else if (index == 3) {
            name = decodeString("", 53201);
        } else if (index == 4) {
            name = decodeString("", 25971);
        } else if (index == 5) {
            name = decodeString("", 59232);
        } else if (index == 6) {
            name = decodeString("", 2959);
        } else if (index == 7) {
            name = decodeString("", 20401);
        } else if (index == 8) {
            name = decodeString("", 31825);
        }
        return name;
    }
    
    /**
     * Case-sensitive lookup over the same codes 1 to 8 as getSeriesTypeName. Null or no match
     * gives 3, so an unknown string reads the same as the third known one.
     */
    public static int parseSeriesTypeIndex(String seriesType) {
        int index = 3;
        if (seriesType != null) {
            if (seriesType.equals(decodeString("", 23775))) {
                index = 1;
            } else if (seriesType.equals(decodeString("", 52692))) {
                index = 2;
            } else if (seriesType.equals(decodeString("", 55223))) {
                index = 3;
            } else if (seriesType.equals(decodeString("", 19351))) {
                index = 4;
            } else if (seriesType.equals(decodeString("", 25944))) {
                index = 5;
            } else if (seriesType.equals(decodeString("", 8723))) {
                index = 6;
            } else if (seriesType.equals(decodeString("", 8294))) {
                index = 7;
            } else if (seriesType.equals(decodeString("", 26274))) {
                index = 8;
            }
        }
        return index;
    }
    
    /**
     * Recognises six strings case-sensitively as codes 1 to 6 and defaults to 2. getAxisTypeName
     * below names only codes 1 to 4, so codes 5 and 6 map back to its default name.
     */
    public static int parseAxisTypeIndex(String axisType) {
        int index = 2;
        if (axisType != null) {
            if (axisType.equals(decodeString("", 30559))) {
                index = 1;
            } else if (axisType.equals(decodeString("", 53285))) {
                index = 2;
            } else if (axisType.equals(decodeString("", 47015))) {
                index = 3;
            } else if (axisType.equals(decodeString("", 39880))) {
                index = 4;
            } else if (axisType.equals(decodeString("", 49271))) {
                index = 5;
            } else if (axisType.equals(decodeString("", 11377))) {
                index = 6;
            }
        }
        return index;
    }

    public static String getAxisTypeName(int axisType) {
        String name = decodeString("", 20616);
        if (axisType == 1) {
            name = decodeString("", 4982);
        } else if (axisType == 2) {
            name = decodeString("", 38933);
        } else if (axisType == 3) {
            name = decodeString("", 34843);
        } else if (axisType == 4) {
            name = decodeString("", 32650);
        }
        return name;
    }
    
    /**
     * Compares case-insensitively; null or no match gives 1.
     */
    public static int parseAlignmentIndex(String alignmentType) {
        int index = 1;
        if (alignmentType != null) {
            if (alignmentType.equalsIgnoreCase(decodeString("", 15043))) {
                index = 4;
            } else if (alignmentType.equalsIgnoreCase(decodeString("", 56556))) {
                index = 2;
            } else if (alignmentType.equalsIgnoreCase(decodeString("", 63668))) {
                index = 3;
            } else if (alignmentType.equalsIgnoreCase(decodeString("", 40947))) {
                index = 4;
            }
        }
        return index;
    }
    
    /**
     * Negative test: every code except 5, 15 and 19 counts as supporting a legend, including any
     * unknown code. The predicates below instead list the codes they accept.
     */
    public static boolean supportsLegend(int chartType) {
        return (chartType != 5) && (chartType != 15) && (chartType != 19);
    }
    
    /**
     * True for 13 codes: 1, 2, 3, 6, 7, 8, 10, 13, 14, 16, 17, 18 and 20; any other value gives
     * false.
     */
    public static boolean supportsDataLabels(int chartType) {
        return (chartType == 6) || (chartType == 8) || (chartType == 1) || (chartType == 3) || (chartType == 20) || (chartType == 7) || (chartType == 2) || (chartType == 18) || (chartType == 13) || (chartType == 14) || (chartType == 16) || (chartType == 10) || (chartType == 17);
    }

    /**
     * True for six codes: 4, 5, 12, 15, 19 and 21.
     */
    public static boolean supportsStacking(int chartType) {
        return (chartType == 4) || (chartType == 21) || (chartType == 12) || (chartType == 5) || (chartType == 19) || (chartType == 15);
    }

    /**
     * True for codes 2, 13, 14 and 15, all four of which also pass supportsSmoothLines.
     */
    public static boolean isScatterLike(int chartType) {
        return (chartType == 2) || (chartType == 13) || (chartType == 14) || (chartType == 15);
    }
    
    public static boolean isBubbleType(int chartType) {
        return chartType == 12;
    }
    
    public static boolean isAreaType(int chartType) {
        return chartType == 8;
    }
    
    public static boolean isRadarType(int chartType) {
        return chartType == 12;
    }

    public static boolean isFunnelType(int chartType) {
        return (chartType == 18) || (chartType == 19);
    }

    /**
     * True for twelve codes: 2, 4, 8, 10, 13 to 19 and 21.
     */
    public static boolean supportsSmoothLines(int chartType) {
        return (chartType == 2) || (chartType == 13) || (chartType == 14) || (chartType == 15) || (chartType == 8) || (chartType == 16) || (chartType == 10) || (chartType == 17) || (chartType == 18) || (chartType == 19) || (chartType == 21) || (chartType == 4);
    }
    
    /**
     * Compares the total series count with the minimum ChartMinimumCounts gives for each series'
     * group chart type, and stops at the first shortfall. With no series the loop never runs and
     * the result is true. Example: with two series whose first group type needs three, the first
     * pass finds 2 < 3 and returns false.
     */
    public static boolean hasValidSeriesCounts(AQChartProperties properties) {
        boolean valid = true;
        int count = countSeries(properties);
        for (int index = 0; index < count; index++) {
            if (count < ChartMinimumCounts.minimumSeriesCount(getGroupChartType(properties, index))) {
                valid = false;
                break;
            }
        }
        return valid;
    }
    
    /**
     * Unlike fillFloatsFromColor, a string Color.decode rejects throws NumberFormatException to
     * the caller; only null maps to null.
     */
    public static Color decodeColor(String hex) {
        Color color = null;
        if (hex != null) {
            color = Color.decode(hex);
        }
        return color;
    }
    
    /**
     * The axis values are passed through as boxed Floats, so null travels in both directions with
     * no unboxing here.
     */
    public static Float getAxisMinimum(AQChartProperties properties) {
        return ((ChartColorScheme)properties).getAxisMinimum();
    }

    public static void setAxisMinimum(AQChartProperties properties, Float min) {
        ((ChartColorScheme)properties).setAxisMinimum(min);
    }
    
    public static Float getAxisMaximum(AQChartProperties properties) {
        return ((ChartColorScheme)properties).getAxisMaximum();
    }

    public static void setAxisMaximum(AQChartProperties properties, Float max) {
        ((ChartColorScheme)properties).setAxisMaximum(max);
    }

    public static Float getAxisMajorUnit(AQChartProperties properties) {
        return ((ChartColorScheme)properties).getAxisMajorUnit();
    }
    
    public static void setAxisMajorUnit(AQChartProperties properties, Float majorUnit) {
        ((ChartColorScheme)properties).setAxisMajorUnit(majorUnit);
    }

    /**
     * True when either flag is set; both are read through the interface, so no cast is needed.
     */
    public static boolean isSimpleView(AQChartProperties properties) {
        return properties.isView2D() || properties.isFitChartToImage();
    }
    
    /**
     * A null format gives false; otherwise the result is whether the format contains a decoded
     * substring.
     */
    public static boolean usesValueAxisFormatToken(AQChartProperties chart) {
        String format = chart.getValueAxisNumberFormat();
        if (format != null) {
            return format.contains(decodeString("", 63724));
        }
        return false;
    }

    // Every fourth char is a key; the chars after it are decoded against it and numberBase.
    private static String decodeString(String key, int numberBase) {
        // With a zero-length key the loop is skipped and this initial value is returned.
        String decoded = "";
        if (key.length() > 0) {
            char[] chars = key.toCharArray();
            // Capacity is three quarters of the input length, which fits the output when the
            // length is a multiple of four: 8 chars hold 2 key chars and 6 data chars, and 24 >> 2
            // = 6.
            StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
            char last = 0;
            for (int index = 0; index < chars.length; index++) {
                if ((index & 3) == 0) {
                    last = chars[index];
                } else {
                    // The subtraction runs in int and the char cast keeps the low 16 bits, so
                    // results wrap instead of failing. Example: numberBase 300, key char 100 and
                    // data char 50 give output char 150.
                    builder.append((char)(numberBase - last - chars[index]));
                }
            }
            decoded = builder.toString();
        }
        return decoded;
    }
}
