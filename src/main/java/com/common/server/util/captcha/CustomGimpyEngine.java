/*
 * Configures a JCaptcha image engine with a single Gimpy factory. The factory draws random
 * lowercase-alphanumeric words in black, with blue baffle noise, on a white background, then
 * ripples the finished image with a water filter. addFactory registers the factory with the
 * ListImageCaptchaEngine base.
 */
package com.common.server.util.captcha;

import com.jhlabs.image.WaterFilter;
import com.octo.captcha.component.image.backgroundgenerator.UniColorBackgroundGenerator;
import com.octo.captcha.component.image.color.SingleColorGenerator;
import com.octo.captcha.component.image.deformation.ImageDeformation;
import com.octo.captcha.component.image.deformation.ImageDeformationByFilters;
import com.octo.captcha.component.image.fontgenerator.RandomFontGenerator;
import com.octo.captcha.component.image.textpaster.DecoratedRandomTextPaster;
import com.octo.captcha.component.image.textpaster.textdecorator.BaffleTextDecorator;
import com.octo.captcha.component.image.textpaster.textdecorator.TextDecorator;
import com.octo.captcha.component.image.wordtoimage.DeformedComposedWordToImage;
import com.octo.captcha.component.image.wordtoimage.WordToImage;
import com.octo.captcha.component.word.wordgenerator.RandomWordGenerator;
import com.octo.captcha.component.word.wordgenerator.WordGenerator;
import com.octo.captcha.engine.image.ListImageCaptchaEngine;
import com.octo.captcha.image.gimpy.GimpyFactory;

import java.awt.Color;
import java.awt.image.ImageFilter;

/**
 * Custom Gimpy with water filter.
 */
public class CustomGimpyEngine extends ListImageCaptchaEngine {

  protected void buildInitialFactories() {

    // Water filter.

    WaterFilter water = new WaterFilter();
    // The ripple has a 2-pixel amplitude and a 100-pixel wavelength, so the 200-pixel-wide image
    // gets about two gentle waves.
    water.setAmplitude(2.0);
    water.setAntialias( true );
    water.setWavelength( 100.0 );

    // The background and text stages have empty filter arrays, so only the post stage below
    // changes the image.
    ImageDeformation backDef = new ImageDeformationByFilters(
      new ImageFilter[] {}
    );
    ImageDeformation textDef = new ImageDeformationByFilters(
      new ImageFilter[] {}

    );
    ImageDeformation postDef = new ImageDeformationByFilters(
      new ImageFilter[] {water}
    );

    // Words use the 36 symbols made of digits and lowercase letters.
    WordGenerator wgen = new RandomWordGenerator("0123456789abcdefghijklmnopqrstuvwxyz");
    // Fonts range from 30 to 35 points on a 200 by 100 white background, and words are 6 to 7
    // characters long.
    WordToImage wtoim = new DeformedComposedWordToImage(new RandomFontGenerator(30, 35), new UniColorBackgroundGenerator(200, 100, Color.white), new DecoratedRandomTextPaster(6, 7, new SingleColorGenerator(Color.black), new TextDecorator[] {
       new BaffleTextDecorator(1, Color.blue)}),
       backDef, textDef, postDef);
    addFactory(new GimpyFactory(wgen, wtoim));
  }

}
