/*
 * Holds a quadric's drawing state in package-private fields, initialised to filled,
 * outward-facing, smooth-normal and untextured.
 */
package com.torsalor.aquacore.open.chart.mesa;

import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUquadric;

public class GLUQuadricImpl implements GLUquadric {
  int drawStyle, orientation, normals;

  byte textured;

  public GLUQuadricImpl() {
    drawStyle = GLU.GLU_FILL;
    orientation = GLU.GLU_OUTSIDE;
    textured = 0;
    normals = GLU.GLU_SMOOTH;

  }
}
