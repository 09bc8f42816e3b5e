/*
 * Collects up to five uploaded files and their captions from numbered setters into two parallel
 * lists, where slot n of each list holds file n and caption n. Each setter overwrites a fixed
 * index, so it relies on the constructor having filled both lists first.
 */
package com.common.server.ui.page;

import java.util.ArrayList;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * Helper class for uploading several files at once
 */
public class MultipleFileUploadBean {

    List<MultipartFile> fileList;
    List<String> captionList = new ArrayList<String>(5);

    public MultipleFileUploadBean() {
        fileList = new ArrayList<MultipartFile>(5);
        // Both lists get five null placeholders because List.set on an empty ArrayList throws
        // IndexOutOfBoundsException, and an initial capacity of 5 adds no elements.
        for (int i = 0; i < 5; i++) {
            fileList.add(null);
            captionList.add(null);
        }
    }

    public void setFile1(final MultipartFile file) {
        fileList.set(0, file);
    }

    public void setCaption1(final String caption) {
        captionList.set(0, caption);
    }

    public void setFile2(final MultipartFile file) {
        fileList.set(1, file);
    }

    public void setCaption2(final String caption) {
        captionList.set(1, caption);
    }

    public void setFile3(final MultipartFile file) {
        fileList.set(2, file);
    }

    public void setCaption3(final String caption) {
        captionList.set(2, caption);
    }

    public void setFile4(final MultipartFile file) {
        fileList.set(3, file);
    }

    public void setCaption4(final String caption) {
        captionList.set(3, caption);
    }

    public void setFile5(final MultipartFile file) {
        fileList.set(4, file);
    }

    public void setCaption5(final String caption) {
        captionList.set(4, caption);
    }

    public List<MultipartFile> getFileList() {
        return fileList;
    }

    public List<String> getCaptionList() {
        return captionList;
    }

    /**
     * Returns true as soon as one slot holds a non-null file with a size above zero; unset slots
     * and zero-byte files both count as not uploaded.
     */
    public boolean isFilesUploaded() {
        for (final MultipartFile f1 : fileList) {

            if (f1 != null && f1.getSize() > 0) {
                return true;
            }
        }
        return false;
    }
}
