package com.torsalor.aquacore.open.chart.mesa;

import javax.media.opengl.glu.GLUquadric;

public class GLUQuadricImpl implements GLUquadric {
  int drawStyle, orientation, normals;

  byte textured;

  /**
   * Starts with the GLU defaults: filled, outward-facing, smooth normals and no texture
   * coordinates.
   */
  public GLUQuadricImpl() {
    drawStyle = 100012; // GLU_FILL
    orientation = 100020; // GLU_OUTSIDE
    textured = 0;
    normals = 100000; // GLU_SMOOTH

  }
}
