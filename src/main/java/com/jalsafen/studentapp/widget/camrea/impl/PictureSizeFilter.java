/*
 * Chooses a camera picture size and a matching preview size within a bound given as a maximum
 * width and height. A size's width is checked against the maximum height, and its height against
 * the maximum width. findOptimalPicSize first narrows the list through filterSize, then ranks what
 * remains by its distance to the bound. findOptimalPreSize ranks the full preview list by how
 * close each size is to the chosen picture size's shape and area. Both return null for a null or
 * empty list.
 */
package com.jalsafen.studentapp.widget.camrea.impl;

import android.hardware.Camera.Size;

import com.jalsafen.studentapp.widget.camrea.SizeFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * description:照片尺寸设置
 */
public class PictureSizeFilter implements SizeFilter
{

    /**
     * The default bound is 2160 wide by 3840 high, a portrait shape, so a landscape 3840x2160
     * camera size matches it exactly.
     */
    public static final int DEF_MAX_WIDTH = 2160;
    public static final int DEF_MAX_HEIGHT = 3840;
    private final int maxWidth;
    private final int maxHeight;

    public PictureSizeFilter()
    {
        this(DEF_MAX_WIDTH, DEF_MAX_HEIGHT);
    }

    public PictureSizeFilter(int maxWidth, int maxHeight)
    {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public Size findOptimalPicSize(List<Size> sizes, int width, int height)
    {
        // Before ranking, the list is narrowed to sizes that fit the bound, or else to those that
        // exceed it on one side only; see filterSize.
        sizes = filterSize(sizes);
        if(sizes == null || sizes.isEmpty())
        {
            return null;
        }
        Size optimalSize = null;
        // 当前期望宽高比
        float aspectRatio = (float) height / width;
        // Each size's width/height is compared with the request's height/width, so a 1080 by 1920
        // request matches a 1920x1080 size with zero difference. This difference only breaks ties.
        float minAspectRatioDiffer = Float.MAX_VALUE;
        int minMaxDiffer = Integer.MAX_VALUE;
        int minMinDiffer = Integer.MAX_VALUE;
        for (Size size : sizes)
        {
            // 确定宽，高
            float sizeAspectRatio = (float) size.width / size.height;
            float aspectRatioDiffer = Math.abs(sizeAspectRatio - aspectRatio);
            // These are the distances from the bound, height against maxWidth and width against
            // maxHeight. The swap below puts the smaller of the two in maxDiffer and the larger in
            // minDiffer, e.g. 1920x1080 under the default bound gives 1080 and 1920.
            int maxDiffer = Math.abs(maxWidth - size.height);
            int minDiffer = Math.abs(maxHeight - size.width);
            if(maxDiffer > minDiffer)
            {
                int differ = maxDiffer;
                maxDiffer = minDiffer;
                minDiffer = differ;
            }
            // Sizes are ranked by the smaller distance first, then the larger distance, then the
            // closer aspect ratio; on a full tie the earlier size stays. Under the default bound
            // 3840x2160 scores 0 and 0, and no other size can beat it.
            if(maxDiffer < minMaxDiffer)
            {
                optimalSize = size;
                minMaxDiffer = maxDiffer;
                minAspectRatioDiffer = aspectRatioDiffer;
                minMinDiffer = minDiffer;
            } else if(maxDiffer == minMaxDiffer)
            {
                if(minDiffer < minMinDiffer)
                {
                    optimalSize = size;
                    minMinDiffer = minDiffer;
                    minAspectRatioDiffer = aspectRatioDiffer;
                } else if(minDiffer == minMinDiffer)
                {
                    if(aspectRatioDiffer < minAspectRatioDiffer)
                    {
                        optimalSize = size;
                        minAspectRatioDiffer = aspectRatioDiffer;
                    }
                }
            }
        }
        return optimalSize;
    }

    @Override
    public Size findOptimalPreSize(List<Size> sizes, Size picSize, int width, int height)
    {
        // The list is not filtered here, so a preview size beyond the bound can be returned.
        if(sizes == null || sizes.isEmpty())
        {
            return null;
        }
        Size optimalSize = null;
        // 期望的宽高比
        float aspectRatio = (float) picSize.width / picSize.height;
        // 期望的尺寸
        long size = (long) picSize.width * picSize.height;
        // Areas are kept as long so the products and their differences stay exact for any int
        // dimensions.
        long maxSize = (long) maxWidth * maxHeight;
        long minSizeDifference = Long.MAX_VALUE;
        long minMaxSizeDifference = Long.MAX_VALUE;
        float minAspectRatioDifference = Float.MAX_VALUE;
        // The closest aspect ratio to the picture size wins outright. An exact float tie goes to
        // the area nearest the picture's, then to the area nearest the bound's. For a 3840x2160
        // picture, 1920x1080 and 1280x720 tie on ratio, and 1920x1080 wins with an area gap of
        // 6220800 against 7372800.
        for (Size videoSize : sizes)
        {
            // 确定宽，高
            float sizeAspecRatio = (float) videoSize.width / videoSize.height;
            // 比较宽高比之间的差异
            float aspectRatioDifference = Math.abs(sizeAspecRatio - aspectRatio);
            long videoSizePx = (long) videoSize.width * videoSize.height;
            // 比较尺寸差异
            if(aspectRatioDifference < minAspectRatioDifference)
            {
                optimalSize = videoSize;
                minAspectRatioDifference = aspectRatioDifference;
                // Both tie-break baselines are reset to the new leader's values so later ties are
                // compared against it.
                minSizeDifference = Math.abs(size - videoSizePx);
                minMaxSizeDifference = Math.abs(maxSize - videoSizePx);
            } else if(aspectRatioDifference == minAspectRatioDifference)
            {
                // 和size比较
                long sizeDifference = Math.abs(size - videoSizePx);
                if(sizeDifference < minSizeDifference)
                {
                    optimalSize = videoSize;
                    minSizeDifference = sizeDifference;
                    // 从最大尺寸差异比较
                    minMaxSizeDifference = Math.abs(maxSize - videoSizePx);
                } else if(sizeDifference == minSizeDifference)
                {
                    // 判断此size距离最大尺寸的差异
                    long maxSizeDifference = Math.abs(maxSize - videoSizePx);
                    if(maxSizeDifference < minMaxSizeDifference)
                    {
                        optimalSize = videoSize;
                        minMaxSizeDifference = maxSizeDifference;
                    }
                }
            }
        }
        return optimalSize;
    }

    /**
     * Splits the sizes into those within the bound on both sides, those over it on exactly one
     * side, and those over it on both, which are dropped. The first non-empty group of the first
     * two is returned, or the original list when every size exceeds both sides. Null or empty
     * input gives null. Under the default bound, 3840x2880 is over on one side and 4160x3120 on
     * both.
     */
    private List<Size> filterSize(List<Size> sizes)
    {
        if(sizes == null || sizes.isEmpty())
        {
            return null;

        } else
        {
            List<Size> smallerSizes = new ArrayList<>();
            List<Size> biggerSizes = new ArrayList<>();
            for (Size size : sizes)
            {
                if(size.width <= maxHeight && size.height <= maxWidth)
                {
                    smallerSizes.add(size);
                    continue;
                } else if(size.width > maxHeight && size.height > maxWidth)
                {
                    continue;
                }
                biggerSizes.add(size);
            }
            if(!smallerSizes.isEmpty())
            {
                return smallerSizes;
            } else if(!biggerSizes.isEmpty())
            {
                return biggerSizes;
            } else
            {
                return sizes;
            }
        }
    }

}
