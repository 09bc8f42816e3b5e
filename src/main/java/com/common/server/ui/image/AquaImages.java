package com.common.server.ui.image;

/**
 * Repository of paths to certain images.
 */
public class AquaImages {
	/** Image location for sortable tables */
	public static final String ASCENDING 			= "images/icons/include/table_sortascending.gif";
	public static final String DESCENDING			= "images/icons/include/table_sortdescending.gif";
	public static final String SORTPLACEHOLDER 	= "images/icons/include/table_sortplaceholder.gif";
		
	/**
	 * Get full path to the image.
	 * 
	 * @param imagePath relative path to the image in image repository
	 * @return the image path prefixed with "/"
	 */
	public static String getImageFullPath(String imagePath) {
		return "/" + imagePath;
	}
	
	
	public static String buildTag(String path) {
		StringBuilder tag = new StringBuilder();
		tag.append("<img src=\"");
			tag.append(getImageFullPath(path));
		tag.append("\" alt=\"\" border=\"0\" hspace=\"0\" vspace=\"0\"/>");
		return tag.toString();
	}
}
