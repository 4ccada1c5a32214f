/*
 * Holds an immutable pair for one attachment: its image path and a flag that marks whether it is
 * an existing image.
 */
package com.torvirel.orc.orcandroid.createorc;

public class AttachmentMetaData
{
    private String imagePath;
    private boolean isExistingImage;

    public AttachmentMetaData(String imagePath, boolean isExistingImage)
    {
        this.imagePath = imagePath;
        this.isExistingImage = isExistingImage;
    }

    public String getImagePath()
    {
        return imagePath;
    }

    public boolean isExistingImage()
    {
        return isExistingImage;
    }
}
