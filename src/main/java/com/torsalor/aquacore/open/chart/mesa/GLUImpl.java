/*
 * Implements GLU largely through native methods, with one GL instance held in a static field
 * shared by all instances, stored by setGL and read by getCurrentGL. Quadrics are built in Java as
 * GLUQuadricImpl objects and then passed to the native quadric calls. Tessellators and NURBS
 * renderers come from native factories and are driven through begin, data and end calls in GLU
 * order.
 */
package com.torsalor.aquacore.open.chart.mesa;

import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUnurbs;
import javax.media.opengl.glu.GLUquadric;
import javax.media.opengl.glu.GLUtessellator;
import javax.media.opengl.glu.GLUtessellatorCallback;

/**
 * Every method except setGL, getCurrentGL and gluNewQuadric is native, so calling one with no
 * linked native implementation throws UnsatisfiedLinkError.
 */
public class GLUImpl extends GLU {
  /**
   * Static, so setGL on any instance replaces the GL seen through every instance and through
   * getCurrentGL; it is null until the first setGL.
   */
  private static GL currentGL;

  /**
   * An instance method that writes the shared static field, so the last call from any instance
   * wins.
   */
  public void setGL(GL newGL) {
    GLUImpl.currentGL = newGL;
  }

  /**
   * Returns the GL from the most recent setGL, or null if none has been set.
   */
  public static GL getCurrentGL() {
    return GLUImpl.currentGL;
  }

  public native String gluErrorString(int errorCode);

  public native boolean gluCheckExtension(String extName, String extString);

  public native String gluGetString(int x);

  public native boolean isFunctionAvailable(String glFunctionName);

  /**
   * A tessellator is used as gluTessBeginPolygon, then for each contour gluTessBeginContour,
   * gluTessVertex calls and gluTessEndContour, then gluTessEndPolygon, and is released with
   * gluDeleteTess.
   */
  public native GLUtessellator gluNewTess();

  public native void gluDeleteTess(GLUtessellator tobj);

  public native void gluTessProperty(
      GLUtessellator tess,
      int which,
      double data);

  public native void gluGetTessProperty(
      GLUtessellator tess,
      int which,
      double[] data,
      int offset);

  public native void gluTessNormal(
      GLUtessellator tess,
      double valueX,
      double valueY,
      double valueZ);

  public native void gluTessCallback(
      GLUtessellator tess,
      int which,
      GLUtessellatorCallback aCallback);

  /**
   * Reads x, y and z from location starting at offset; data is what the vertex and combine
   * callbacks receive.
   */
  public native void gluTessVertex(
      GLUtessellator tess,
      double[] location,
      int offset,
      Object data);

  public native void gluTessBeginPolygon(
      GLUtessellator tess,
      Object data);

  public native void gluTessBeginContour(GLUtessellator tess);

  public native void gluTessEndContour(GLUtessellator tess);

  public native void gluTessEndPolygon(GLUtessellator tess);

  /**
   * Older contour interface over the same tessellator; gluNextContour ends one contour and starts
   * one of the given type.
   */
  public native void gluBeginPolygon(GLUtessellator tess);

  public native void gluNextContour(
      GLUtessellator tess,
      int type);

  public native void gluEndPolygon(GLUtessellator tess);

  @Override
  public native void gluCylinder(
      GLUquadric quad,
      double baseRadius,
      double topRadius,
      double height,
      int slices,
      int stacks);

  public native void gluDeleteQuadric(GLUquadric state);

  @Override
  public native void gluDisk(
      GLUquadric quad,
      double innerRadius,
      double outerRadius,
      int slices,
      int loops);

  /**
   * Created in Java, so the quad starts with the GLUQuadricImpl defaults before any native quadric
   * call receives it.
   */
  @Override
  public GLUquadric gluNewQuadric() {
    return new GLUQuadricImpl();
  }

  public native void gluPartialDisk(
      GLUquadric quad,
      double innerRadius,
      double outerRadius,
      int slices,
      int loops,
      double startAngle,
      double sweepAngle);

  public native void gluQuadricDrawStyle(
      GLUquadric quad,
      int value);

  @Override
  public native void gluQuadricNormals(
      GLUquadric quad,
      int value);

  @Override
  public native void gluQuadricOrientation(
      GLUquadric quad,
      int value);

  public native void gluQuadricTexture(
      GLUquadric quad,
      boolean value);

  @Override
  public native void gluSphere(
      GLUquadric quad,
      double radius,
      int slices,
      int stacks);

  @Override
  public native void gluOrtho2D(
      double left,
      double right,
      double bottom,
      double top);

  @Override
  public native void gluPerspective(
      double fovy,
      double aspect,
      double zNear,
      double zFar);

  @Override
  public native void gluLookAt(
      double eyeX,
      double eyeY,
      double eyeZ,
      double centerX,
      double centerY,
      double centerZ,
      double upX,
      double upY,
      double upZ);

  /**
   * Reads each matrix and the viewport from its offset and writes window x, y and z into winPos
   * from winPosOffset; the result tells whether the projection succeeded.
   */
  public native boolean gluProject(
      double objX,
      double objY,
      double objZ,
      double[] modelMatrix,
      int modelMatrixOffset,
      double[] projMatrix,
      int projMatrixOffset,
      int[] viewport,
      int viewportOffset,
      double[] winPos,
      int winPosOffset);

  public native boolean gluProject(
      double objX,
      double objY,
      double objZ,
      DoubleBuffer modelMatrix,
      DoubleBuffer projMatrix,
      IntBuffer viewport,
      DoubleBuffer winPos);

  @Override
  public native boolean gluUnProject(
      double winX,
      double winY,
      double winZ,
      double[] modelMatrix,
      int modelMatrixOffset,
      double[] projMatrix,
      int projMatrixOffset,
      int[] viewport,
      int viewportOffset,
      double[] objPos,
      int objPosOffset);

  public native boolean gluUnProject(
      double winX,
      double winY,
      double winZ,
      DoubleBuffer modelMatrix,
      DoubleBuffer projMatrix,
      IntBuffer viewport,
      DoubleBuffer objPos);

  /**
   * Like gluUnProject, but adds the clip-space w and the depth range nearValue to farValue, and
   * writes four object coordinates.
   */
  public native boolean gluUnProject4(
      double winX,
      double winY,
      double winZ,
      double clipW,
      double[] modelMatrix,
      int modelMatrixOffset,
      double[] projMatrix,
      int projMatrixOffset,
      int[] viewport,
      int viewportOffset,
      double nearValue,
      double farValue,
      double[] objPos,
      int objPosOffset);

  public native boolean gluUnProject4(
      double winX,
      double winY,
      double winZ,
      double clipW,
      DoubleBuffer modelMatrix,
      DoubleBuffer projMatrix,
      IntBuffer viewport,
      double nearValue,
      double farValue,
      DoubleBuffer objPos);

  /**
   * Builds a pick matrix that limits drawing to a deltaX by deltaY window region centred on x, y,
   * for selection.
   */
  @Override
  public native void gluPickMatrix(
      double x,
      double y,
      double deltaX,
      double deltaY,
      int[] viewport,
      int viewportOffset);

  public native void gluPickMatrix(
      double x,
      double y,
      double deltaX,
      double deltaY,
      IntBuffer viewport);

  /**
   * Mipmap builders return zero on success or a GLU error code; Levels variants build only
   * baseLevel to maxLevel, with userLevel the level the data stands for.
   */
  public native int gluBuild1DMipmapLevels(
      int target,
      int internalFormat,
      int width,
      int format,
      int type,
      int userLevel,
      int baseLevel,
      int maxLevel,
      Buffer data);

  public native int gluBuild1DMipmaps(
      int target,
      int internalFormat,
      int width,
      int format,
      int type,
      Buffer data);

  public native int gluBuild2DMipmapLevels(
      int target,
      int internalFormat,
      int width,
      int height,
      int format,
      int type,
      int userLevel,
      int baseLevel,
      int maxLevel,
      Buffer data);

  @Override
  public native int gluBuild2DMipmaps(
      int target,
      int internalFormat,
      int width,
      int height,
      int format,
      int type,
      Buffer data);

  public native int gluBuild3DMipmapLevels(
      int target,
      int internalFormat,
      int width,
      int height,
      int depth,
      int format,
      int type,
      int userLevel,
      int baseLevel,
      int maxLevel,
      Buffer data);

  public native int gluBuild3DMipmaps(
      int target,
      int internalFormat,
      int width,
      int height,
      int depth,
      int format,
      int type,
      Buffer data);

  public native int gluScaleImage(
      int format,
      int widthIn,
      int heightIn,
      int typeIn,
      Buffer dataIn,
      int widthOut,
      int heightOut,
      int typeOut,
      Buffer dataOut);

  public native void gluNurbsProperty(
      GLUnurbs nurb,
      int property,
      float value);

  public native GLUnurbs gluNewNurbsRenderer();

  public native void gluBeginCurve(GLUnurbs nurb);

  public native void gluBeginSurface(GLUnurbs nurb);

  public native void gluEndSurface(GLUnurbs nurb);

  /**
   * Each direction uses its knot count minus its order in control points, stepped through ctlarray
   * by s_stride and t_stride floats.
   */
  public native void gluNurbsSurface(
      GLUnurbs nurb,
      int sknot_count,
      float[] sknot,
      int tknot_count,
      float[] tknot,
      int s_stride,
      int t_stride,
      float[] ctlarray,
      int sorder,
      int torder,
      int type);

  /**
   * Control points number knot_count minus order, read stride floats apart; for example 8 knots at
   * order 4 use 4 points.
   */
  public native void gluNurbsCurve(
      GLUnurbs nurb,
      int knot_count,
      float[] knot,
      int stride,
      float[] ctlarray,
      int order,
      int type);

  public native void gluEndCurve(GLUnurbs nurb);
}
