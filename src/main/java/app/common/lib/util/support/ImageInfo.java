package app.common.lib.util.support;

import java.io.Serializable;

/** Interface of an image.  */

public interface ImageInfo extends Serializable {
    /**
     * Returns the image's width.
     * @return Image width.
     */
    public int getWidth();

    /**
     * Returns the image's height.
     * @return Image height.
     */
    public int getHeight();

    /** Gets the size of this image.   */
    public SizeInfo getSize();

    /**Get the image label.   */
    public  String getLabel();
}
