/*
 * Builds a fixed set of named chart palettes and looks them up by name. Each palette pairs a
 * swatch array for series colors with a ChartColorScheme for backgrounds, titles and axis text.
 * Class initialization first creates the nineteen shared instances. It then registers each one
 * through two map entries and fills in the scheme colors of every palette except palette01.
 * findByName returns a registered palette or falls back to palette01, getShadedColor derives extra
 * series colors by raising saturation once the swatches run out, and applyTo copies the scheme
 * onto an AQChartProperties. The static instances and map are public and mutable, so a change made
 * through them is seen by every caller.
 */
package com.torsalor.aquacore.open.chart;

import com.torsalor.openapi.chart.AQChartProperties;

import java.awt.Color;
import java.util.HashMap;

/**
 * Instances are normally the static ones below; the public constructor also allows ad hoc
 * palettes, whose scheme starts as a fresh ChartColorScheme with nothing set on it.
 */
public class ChartPalette
{
	/**
	 * Static fields initialize in textual order before the static block runs, so every paletteNN
	 * and paletteByName already exist when the block uses them. Name and swatch pairings are not
	 * uniform: palette03 takes palette4, palette04 takes palette3, and palette07 uses name p0008
	 * with palette22.
	 */
	public static ChartPalette palette01 = new ChartPalette(ChartPaletteNames.p0001,ChartPalettes.palette1);
	public static ChartPalette palette02 = new ChartPalette(ChartPaletteNames.p0002,ChartPalettes.palette2);
	public static ChartPalette palette03 = new ChartPalette(ChartPaletteNames.p0003,ChartPalettes.palette4);
	public static ChartPalette palette04 = new ChartPalette(ChartPaletteNames.p0004,ChartPalettes.palette3);
	public static ChartPalette palette05 = new ChartPalette(ChartPaletteNames.p0005,ChartPalettes.palette5);
	public static ChartPalette palette06 = new ChartPalette(ChartPaletteNames.p0006,ChartPalettes.palette6);
	public static ChartPalette palette07 = new ChartPalette(ChartPaletteNames.p0008,ChartPalettes.palette22);
	public static ChartPalette palette08 = new ChartPalette(ChartPaletteNames.p0009,ChartPalettes.palette8);
	public static ChartPalette palette09 = new ChartPalette(ChartPaletteNames.p0010,ChartPalettes.palette10);
	public static ChartPalette palette10 = new ChartPalette(ChartPaletteNames.p0011,ChartPalettes.palette11);
	public static ChartPalette palette11 = new ChartPalette(ChartPaletteNames.p0012,ChartPalettes.palette12);
	public static ChartPalette palette12 = new ChartPalette(ChartPaletteNames.p0013,ChartPalettes.palette13);
	public static ChartPalette palette13 = new ChartPalette(ChartPaletteNames.p0014,ChartPalettes.palette14);
	public static ChartPalette palette14 = new ChartPalette(ChartPaletteNames.p0015,ChartPalettes.palette15);
	public static ChartPalette palette15 = new ChartPalette(ChartPaletteNames.p0016,ChartPalettes.palette16);
	public static ChartPalette palette16 = new ChartPalette(ChartPaletteNames.p0017,ChartPalettes.palette17);
	public static ChartPalette palette17 = new ChartPalette(ChartPaletteNames.p0018,ChartPalettes.palette18);
	public static ChartPalette palette18 = new ChartPalette(ChartPaletteNames.p0019,ChartPalettes.palette19);
	public static ChartPalette palette19 = new ChartPalette(ChartPaletteNames.p0020,ChartPalettes.palette20);

	/**
	 * Public, static and mutable, so any caller can add or replace entries; a later put with an
	 * equal key replaces the earlier value.
	 */
	public static HashMap<String,ChartPalette> paletteByName = new HashMap<String,ChartPalette>();

	static
	{
		// Each palette gets two puts: one keyed by an unscramble result and one keyed by its
		// ChartPaletteNames constant, so lookups by either key go through findByName. The
		// unscramble calls run once, at class load.
		paletteByName.put(unscramble("",18118), palette01);
		paletteByName.put(ChartPaletteNames.p0001, palette01);
		paletteByName.put(unscramble("",44603), palette02);
		paletteByName.put(ChartPaletteNames.p0002, palette02);
    	paletteByName.put(unscramble("",45851), palette03);
    	paletteByName.put(ChartPaletteNames.p0003, palette03);
    	paletteByName.put(unscramble("",38330), palette04);
    	paletteByName.put(ChartPaletteNames.p0004, palette04);
    	paletteByName.put(unscramble("",62935), palette05);
    	paletteByName.put(ChartPaletteNames.p0005, palette05);
    	paletteByName.put(unscramble("",41204), palette06);
    	paletteByName.put(ChartPaletteNames.p0006, palette06);
    	paletteByName.put(unscramble("",35314), palette07);
    	paletteByName.put(ChartPaletteNames.p0008, palette07);
    	paletteByName.put(unscramble("",60965), palette08);
    	paletteByName.put(ChartPaletteNames.p0009, palette08);
    	paletteByName.put(unscramble("",22457), palette09);
    	paletteByName.put(ChartPaletteNames.p0010, palette09);
    	paletteByName.put(unscramble("",16459), palette10);
    	paletteByName.put(ChartPaletteNames.p0011, palette10);
    	paletteByName.put(unscramble("",41479), palette11);
    	paletteByName.put(ChartPaletteNames.p0012, palette11);
    	paletteByName.put(unscramble("",16627), palette12);
    	paletteByName.put(ChartPaletteNames.p0013, palette12);
    	paletteByName.put(unscramble("",55604), palette13);
    	paletteByName.put(ChartPaletteNames.p0014, palette13);
    	paletteByName.put(unscramble("",57788), palette14);
    	paletteByName.put(ChartPaletteNames.p0015, palette14);
    	paletteByName.put(unscramble("",42135), palette15);
    	paletteByName.put(ChartPaletteNames.p0016, palette15);
    	paletteByName.put(unscramble("",6351), palette16);
    	paletteByName.put(ChartPaletteNames.p0017, palette16);
    	paletteByName.put(unscramble("",3990), palette17);
    	paletteByName.put(ChartPaletteNames.p0018, palette17);
    	paletteByName.put(unscramble("",9649), palette18);
    	paletteByName.put(ChartPaletteNames.p0019, palette18);
    	paletteByName.put(unscramble("",63671), palette19);
    	paletteByName.put(ChartPaletteNames.p0020, palette19);

		// Each block sets nine values on that instance's own scheme: both background colors,
		// title, data label, the category and value axis label and title, and the series axis
		// title. palette01 gets no block, so it keeps whatever a new ChartColorScheme holds, and
		// no block sets the fill grid or series axis label colors.
		palette02.colors.setBackgroundColorTop(unscramble("",829)); palette02.colors.setBackgroundColorBottom(unscramble("",1647));palette02.colors.setTitleColor(unscramble("",64588)); palette02.colors.setDataLabelColor(unscramble("",39463));
		palette02.colors.setCategoryAxisLabelColor(unscramble("",1869)); palette02.colors.setCategoryAxisTitleColor(unscramble("",49043)); palette02.colors.setValueAxisLabelColor(unscramble("",39882)); palette02.colors.setValueAxisTitleColor(unscramble("",42734));
		palette02.colors.setSeriesAxisTitleColor(unscramble("",53443));

		// palette04 is configured before palette03; the order has no effect because each block
		// touches only its own instance.
		palette04.colors.setBackgroundColorTop(unscramble("",9848)); palette04.colors.setBackgroundColorBottom(unscramble("",62142));palette04.colors.setTitleColor(unscramble("",27470)); palette04.colors.setDataLabelColor(unscramble("",26572));
		palette04.colors.setCategoryAxisLabelColor(unscramble("",50636)); palette04.colors.setCategoryAxisTitleColor(unscramble("",44930)); palette04.colors.setValueAxisLabelColor(unscramble("",35783)); palette04.colors.setValueAxisTitleColor(unscramble("",39602));
		palette04.colors.setSeriesAxisTitleColor(unscramble("",4790));

		palette03.colors.setBackgroundColorTop(unscramble("",47128)); palette03.colors.setBackgroundColorBottom(unscramble("",8034));palette03.colors.setTitleColor(unscramble("",26901)); palette03.colors.setDataLabelColor(unscramble("",55411));
		palette03.colors.setCategoryAxisLabelColor(unscramble("",6894)); palette03.colors.setCategoryAxisTitleColor(unscramble("",52394)); palette03.colors.setValueAxisLabelColor(unscramble("",16088)); palette03.colors.setValueAxisTitleColor(unscramble("",62811));
		palette03.colors.setSeriesAxisTitleColor(unscramble("",52376));

		palette05.colors.setBackgroundColorTop(unscramble("",51531)); palette05.colors.setBackgroundColorBottom(unscramble("",24896));palette05.colors.setTitleColor(unscramble("",62385)); palette05.colors.setDataLabelColor(unscramble("",25855));
		palette05.colors.setCategoryAxisLabelColor(unscramble("",5830)); palette05.colors.setCategoryAxisTitleColor(unscramble("",37083)); palette05.colors.setValueAxisLabelColor(unscramble("",10462)); palette05.colors.setValueAxisTitleColor(unscramble("",44688));
		palette05.colors.setSeriesAxisTitleColor(unscramble("",63168));

		palette06.colors.setBackgroundColorTop(unscramble("",33430)); palette06.colors.setBackgroundColorBottom(unscramble("",9589));palette06.colors.setTitleColor(unscramble("",31200)); palette06.colors.setDataLabelColor(unscramble("",45421));
		palette06.colors.setCategoryAxisLabelColor(unscramble("",29325)); palette06.colors.setCategoryAxisTitleColor(unscramble("",24734)); palette06.colors.setValueAxisLabelColor(unscramble("",18514)); palette06.colors.setValueAxisTitleColor(unscramble("",59536));
		palette06.colors.setSeriesAxisTitleColor(unscramble("",45858));

		palette07.colors.setBackgroundColorTop(unscramble("",43349)); palette07.colors.setBackgroundColorBottom(unscramble("",32809));palette07.colors.setTitleColor(unscramble("",53659)); palette07.colors.setDataLabelColor(unscramble("",15036));
		palette07.colors.setCategoryAxisLabelColor(unscramble("",2055)); palette07.colors.setCategoryAxisTitleColor(unscramble("",64679)); palette07.colors.setValueAxisLabelColor(unscramble("",20837)); palette07.colors.setValueAxisTitleColor(unscramble("",21195));
		palette07.colors.setSeriesAxisTitleColor(unscramble("",56062));

		palette08.colors.setBackgroundColorTop(unscramble("",27795)); palette08.colors.setBackgroundColorBottom(unscramble("",5114));palette08.colors.setTitleColor(unscramble("",10888)); palette08.colors.setDataLabelColor(unscramble("",6203));
		palette08.colors.setCategoryAxisLabelColor(unscramble("",37319)); palette08.colors.setCategoryAxisTitleColor(unscramble("",23303)); palette08.colors.setValueAxisLabelColor(unscramble("",45027)); palette08.colors.setValueAxisTitleColor(unscramble("",16145));
		palette08.colors.setSeriesAxisTitleColor(unscramble("",37936));

		palette09.colors.setBackgroundColorTop(unscramble("",23908)); palette09.colors.setBackgroundColorBottom(unscramble("",12604));palette09.colors.setTitleColor(unscramble("",9267)); palette09.colors.setDataLabelColor(unscramble("",47819));
		palette09.colors.setCategoryAxisLabelColor(unscramble("",45609)); palette09.colors.setCategoryAxisTitleColor(unscramble("",27202)); palette09.colors.setValueAxisLabelColor(unscramble("",57990)); palette09.colors.setValueAxisTitleColor(unscramble("",64797));
		palette09.colors.setSeriesAxisTitleColor(unscramble("",25071));

		palette10.colors.setBackgroundColorTop(unscramble("",16033)); palette10.colors.setBackgroundColorBottom(unscramble("",23396));palette10.colors.setTitleColor(unscramble("",32675)); palette10.colors.setDataLabelColor(unscramble("",22690));
		palette10.colors.setCategoryAxisLabelColor(unscramble("",34006)); palette10.colors.setCategoryAxisTitleColor(unscramble("",20635)); palette10.colors.setValueAxisLabelColor(unscramble("",11706)); palette10.colors.setValueAxisTitleColor(unscramble("",37484));
		palette10.colors.setSeriesAxisTitleColor(unscramble("",58320));

		palette11.colors.setBackgroundColorTop(unscramble("",17127)); palette11.colors.setBackgroundColorBottom(unscramble("",17289));palette11.colors.setTitleColor(unscramble("",65085)); palette11.colors.setDataLabelColor(unscramble("",26043));
		palette11.colors.setCategoryAxisLabelColor(unscramble("",57132)); palette11.colors.setCategoryAxisTitleColor(unscramble("",14939)); palette11.colors.setValueAxisLabelColor(unscramble("",45166)); palette11.colors.setValueAxisTitleColor(unscramble("",33422));
		palette11.colors.setSeriesAxisTitleColor(unscramble("",58651));

		palette12.colors.setBackgroundColorTop(unscramble("",43515)); palette12.colors.setBackgroundColorBottom(unscramble("",40954));palette12.colors.setTitleColor(unscramble("",33999)); palette12.colors.setDataLabelColor(unscramble("",37284));
		palette12.colors.setCategoryAxisLabelColor(unscramble("",53634)); palette12.colors.setCategoryAxisTitleColor(unscramble("",18641)); palette12.colors.setValueAxisLabelColor(unscramble("",19223)); palette12.colors.setValueAxisTitleColor(unscramble("",14285));
		palette12.colors.setSeriesAxisTitleColor(unscramble("",39466));

		palette13.colors.setBackgroundColorTop(unscramble("",11725)); palette13.colors.setBackgroundColorBottom(unscramble("",2247));palette13.colors.setTitleColor(unscramble("",53850)); palette13.colors.setDataLabelColor(unscramble("",34447));
		palette13.colors.setCategoryAxisLabelColor(unscramble("",21689)); palette13.colors.setCategoryAxisTitleColor(unscramble("",51324)); palette13.colors.setValueAxisLabelColor(unscramble("",63704)); palette13.colors.setValueAxisTitleColor(unscramble("",41204));
		palette13.colors.setSeriesAxisTitleColor(unscramble("",30447));

		palette14.colors.setBackgroundColorTop(unscramble("",4803)); palette14.colors.setBackgroundColorBottom(unscramble("",17018));palette14.colors.setTitleColor(unscramble("",6906)); palette14.colors.setDataLabelColor(unscramble("",16669));
		palette14.colors.setCategoryAxisLabelColor(unscramble("",15222)); palette14.colors.setCategoryAxisTitleColor(unscramble("",16722)); palette14.colors.setValueAxisLabelColor(unscramble("",29014)); palette14.colors.setValueAxisTitleColor(unscramble("",7320));
		palette14.colors.setSeriesAxisTitleColor(unscramble("",63590));

		palette15.colors.setBackgroundColorTop(unscramble("",24680)); palette15.colors.setBackgroundColorBottom(unscramble("",1538));palette15.colors.setTitleColor(unscramble("",40140)); palette15.colors.setDataLabelColor(unscramble("",950));
		palette15.colors.setCategoryAxisLabelColor(unscramble("",3880)); palette15.colors.setCategoryAxisTitleColor(unscramble("",17250)); palette15.colors.setValueAxisLabelColor(unscramble("",52042)); palette15.colors.setValueAxisTitleColor(unscramble("",44137));
		palette15.colors.setSeriesAxisTitleColor(unscramble("",17574));

		palette16.colors.setBackgroundColorTop(unscramble("",31464)); palette16.colors.setBackgroundColorBottom(unscramble("",11501));palette16.colors.setTitleColor(unscramble("",22463)); palette16.colors.setDataLabelColor(unscramble("",1351));
		palette16.colors.setCategoryAxisLabelColor(unscramble("",20915)); palette16.colors.setCategoryAxisTitleColor(unscramble("",64150)); palette16.colors.setValueAxisLabelColor(unscramble("",38319)); palette16.colors.setValueAxisTitleColor(unscramble("",13624));
		palette16.colors.setSeriesAxisTitleColor(unscramble("",11681));

		palette17.colors.setBackgroundColorTop(unscramble("",10249)); palette17.colors.setBackgroundColorBottom(unscramble("",2874));palette17.colors.setTitleColor(unscramble("",8773)); palette17.colors.setDataLabelColor(unscramble("",13668));
		palette17.colors.setCategoryAxisLabelColor(unscramble("",62301)); palette17.colors.setCategoryAxisTitleColor(unscramble("",38107)); palette17.colors.setValueAxisLabelColor(unscramble("",20363)); palette17.colors.setValueAxisTitleColor(unscramble("",5642));
		palette17.colors.setSeriesAxisTitleColor(unscramble("",22412));

		palette18.colors.setBackgroundColorTop(unscramble("",41931)); palette18.colors.setBackgroundColorBottom(unscramble("",11648));palette18.colors.setTitleColor(unscramble("",24707)); palette18.colors.setDataLabelColor(unscramble("",56472));
		palette18.colors.setCategoryAxisLabelColor(unscramble("",63590)); palette18.colors.setCategoryAxisTitleColor(unscramble("",35032)); palette18.colors.setValueAxisLabelColor(unscramble("",61855)); palette18.colors.setValueAxisTitleColor(unscramble("",24526));
		palette18.colors.setSeriesAxisTitleColor(unscramble("",64613));

		// Last block; once it finishes the class is initialized and every registered palette has
		// its scheme values in place.
		palette19.colors.setBackgroundColorTop(unscramble("",6853)); palette19.colors.setBackgroundColorBottom(unscramble("",30471));palette19.colors.setTitleColor(unscramble("",36510)); palette19.colors.setDataLabelColor(unscramble("",40756));
		palette19.colors.setCategoryAxisLabelColor(unscramble("",50442)); palette19.colors.setCategoryAxisTitleColor(unscramble("",17328)); palette19.colors.setValueAxisLabelColor(unscramble("",61075)); palette19.colors.setValueAxisTitleColor(unscramble("",14112));
		palette19.colors.setSeriesAxisTitleColor(unscramble("",9333));
	}

	/**
	 * One scheme per instance, created at construction, written by the static block and read only
	 * by applyTo; the static block can set it despite being private because it runs inside this
	 * class.
	 */
	private ChartColorScheme colors = new ChartColorScheme();
	/**
	 * The name passed to the constructor and returned by getName; it plays no part in the map
	 * lookups.
	 */
	private String _name;
	/**
	 * The caller's array itself, not a copy, so the static palettes share their arrays with
	 * ChartPalettes.
	 */
	private Color[] swatches;

	public ChartPalette(String name, Color[] swatches)
	{
		_name = name;
		this.swatches = swatches;
	}

	public static ChartPalette findByName (String name)
	{
		// A name with no entry, including null, yields null here, because no put uses a null key.
		ChartPalette palette = paletteByName.get(name);
		// Falls back to palette01 instead of returning null, so callers always get a palette but
		// cannot tell an unknown name from a match.
		if (palette == null)
			palette = palette01;
		return palette;
	}

	public String getName()
	{
		return _name;
	}

	/**
	 * Returns the internal array, so writing into it changes the colors for every user of this
	 * palette, and for a static palette it also changes the shared ChartPalettes array.
	 */
	public Color[] getColors()
	{
		return swatches;
	}

	public Color getColor(int index)
	{
		// Passing null for totalSeries makes getShadedColor use the fixed 0.1 saturation step.
		return getShadedColor(index, null);
	}

	// Indices past the base swatches reuse them with a raised saturation
	public Color getShadedColor(int index, Integer totalSeries)
	{
		int length = swatches.length;
		// An empty swatch array would make the modulo below divide by zero, so black is returned
		// before any arithmetic.
		if (length == 0)
			return Color.black;
		// index / length is integer division, so ceil has no effect and level is the number of
		// full swatch cycles before index. With 10 swatches, index 7 gives level 0 and index 23
		// gives level 2.
		float level = (float)Math.ceil(index / length);
		// Level 0 means the index falls inside the first cycle, so the base swatch is returned
		// unchanged, alpha included.
		if (level < 1)
		{
			return swatches[index % length];
		}

		// Reduces the index to its base swatch: index 23 with 10 swatches maps to swatch 3.
		index = index % length;
		Color color = swatches[index];

		// With totalSeries the step spreads across the cycles: 40 series over 10 swatches gives 1
		// / (40 / 10) = 0.25 per level. totalSeries / length is an int division done before the
		// float division. Without totalSeries each level adds 0.1.
		float increment = (totalSeries != null) ? 1f / (totalSeries / length) : 0.1f;
		float[] hsbvals = new float[3];
		// RGBtoHSB fills hue, saturation and brightness, each in 0 to 1. Only saturation, at index
		// 1, is changed below, so the result keeps the swatch's hue and brightness.
		Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsbvals);

		// Taken before the raise: the floor used when saturation wraps is the swatch's own
		// saturation, capped at 0.5.
		float minSaturation = Math.min(0.5f, hsbvals[1]);
		hsbvals[1] += increment * level;
		// Wraps overflow back into the range from minSaturation up to but not including 1. With
		// saturation 0.8 (so a floor of 0.5), a step of 0.1 and level 3, the raw value 1.1 becomes
		// 0.5 + 1.1 % 0.5 = 0.6.
		if (hsbvals[1] > 1)
		{
			hsbvals[1] = minSaturation + (hsbvals[1] % (1 - minSaturation));
		}
		// getHSBColor builds an opaque color, so any alpha in the swatch is not carried into
		// shaded colors.
		return Color.getHSBColor(hsbvals[0], hsbvals[1], hsbvals[2]);
	}

	public void applyTo(AQChartProperties properties)
    {
    	// Copies ten scheme values onto properties, taking whatever the scheme holds for each,
    	// including values the static block never set. The data label color is not among the
    	// values copied.
    	properties.setBackgroundColorBottom(colors.getBackgroundColorBottom());
    	properties.setBackgroundColorTop(colors.getBackgroundColorTop());
    	properties.setFillGridColor(colors.getFillGridColor());
    	properties.setTitleColor(colors.getTitleColor());
    	properties.setCategoryAxisLabelColor(colors.getCategoryAxisLabelColor());
    	properties.setCategoryAxisTitleColor(colors.getCategoryAxisTitleColor());
    	properties.setValueAxisLabelColor(colors.getValueAxisLabelColor());
    	properties.setValueAxisTitleColor(colors.getValueAxisTitleColor());
    	properties.setSeriesAxisLabelColor(colors.getSeriesAxisLabelColor());
    	properties.setSeriesAxisTitleColor(colors.getSeriesAxisTitleColor());
    }

    // Every fourth char is a seed; the chars after it are offsets from the key
    private static String unscramble(String s, int key)
	{
		// Empty input skips all decoding and returns the empty string.
		String rc = "";
		if (s.length() > 0)
		{
			char lastC = 0;
			char[] c = s.toCharArray();
			// Capacity is three quarters of the input length, which is the count of non-seed chars
			// when the length is a multiple of four: 8 chars give 6.
			StringBuilder sb = new StringBuilder(((c.length * 3) >> 2));
			for (int x = 0; x < c.length; x++)
			{
				// x & 3 equals x % 4 for non-negative x, so positions 0, 4, 8 and so on replace
				// the seed and produce no output. Positions 1 to 3 after each seed are decoded
				// against it.
				if ((x & 3) == 0)
					lastC = c[x];
				else
					sb.append((char) (key-lastC-c[x]));
			}
			rc = sb.toString();
		}
		return rc;
	}

}
