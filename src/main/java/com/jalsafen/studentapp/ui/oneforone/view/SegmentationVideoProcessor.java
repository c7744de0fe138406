/*
 * Takes 2D-texture video frames from the RTC engine's processing hook and returns a new texture in
 * which pixels the selfie segmenter does not mark as the person are swapped for a chosen image or
 * a blurred copy of the camera. For each frame, processVideoFrame draws the camera texture flipped
 * into an offscreen texture and reads it back into a shared direct buffer. It runs the MediaPipe
 * segmenter on that buffer and uploads the category mask as a luminance texture. It then draws
 * camera, mask and background through a blending shader into an output texture. prepareTargets
 * builds the GL programs, framebuffers and textures lazily and rebuilds them only when the frame
 * size changes, so every GL call must run on the thread that owns the frame's GL context.
 */
package com.jalsafen.studentapp.ui.oneforone.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Log;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.ss.bytertc.engine.video.IVideoProcessor;
import com.ss.bytertc.engine.video.VideoFrame;
import com.ss.bytertc.engine.video.builder.GLTextureVideoFrameBuilder;

import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import com.google.mediapipe.tasks.vision.core.ImageProcessingOptions;

import com.google.mediapipe.framework.image.ByteBufferExtractor;
import com.google.mediapipe.framework.image.ByteBufferImageBuilder;

/**
 * Replaces or blurs the background of texture video frames using a MediaPipe selfie segmentation mask.
 */
public class SegmentationVideoProcessor extends IVideoProcessor {

    /**
     * Only read by initSegmenter, which needs it to load the model asset.
     */
    public final Context context;
    public final static String TAG = "MediaPipeVideoProcessor";
    /**
     * Stays null if initSegmenter fails, and processVideoFrame then returns every frame untouched.
     */
    public ImageSegmenter segmenter;
    /**
     * Starts false, so frames pass through unchanged until setEnabled(true) is called.
     */
    public boolean enabled = false;

    // Shader members for replacing background
    public int frameWidth = 0, frameHeight = 0;

    /**
     * Zero means no GL objects exist yet; prepareTargets treats that as the signal to build
     * everything on the first frame.
     */
    public int segmentProgram = 0;
    /**
     * Each is a one-element array because glGen* and glDelete* read and write GL names through an
     * int array plus offset. The output texture receives the composited image and is the texture
     * the returned frame points at.
     */
    public int[] outputFramebuffers = new int[1];
    public int[] outputTextures = new int[1];
    /**
     * Gets no storage when created; each frame re-specifies it at the segmenter's mask size, which
     * need not equal the frame size.
     */
    public int[] maskTextures = new int[1];
    /**
     * Holds a solid placeholder colour until a background bitmap is uploaded into it.
     */
    public int[] backgroundTextures = new int[1];

    /**
     * The copy program and texture hold a vertically flipped camera image, which is the one read
     * back for segmentation.
     */
    public int copyProgram = 0;
    public int[] copyFramebuffers = new int[1];
    public int[] copyTextures = new int[1];

    /**
     * These three are looked up once per program build; the sampler locations are looked up again
     * on every frame.
     */
    public int modeLocation;
    public int texWidthLocation;
    public int texHeightLocation;

    /**
     * Each buffer holds four 2-float vertices in triangle-strip order for a full-screen quad,
     * which is 4 * 2 * 4 = 32 bytes.
     */
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    public FloatBuffer flippedTexCoordBuffer;

    /**
     * Direct buffer of width * height * 4 bytes for the RGBA readback, so 640x480 needs 1,228,800
     * bytes; it is reallocated only when the size changes.
     */
    public ByteBuffer pixelBuffer;
    /**
     * Starts at -1 so any first timestamp of zero or more is accepted unchanged.
     */
    public long lastTimestampMs = -1;

    /**
     * Passes clip-space positions and texture coordinates straight through; both programs share
     * it.
     */
    public static final String PASSTHROUGH_VERTEX_SHADER =
            "attribute vec4 aPosition;\n" +
                    "attribute vec2 aTextureCoord;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "void main() {\n" +
                    "    gl_Position = aPosition;\n" +
                    "    vTextureCoord = aTextureCoord;\n" +
                    "}";

    /**
     * Samples its texture without change; any flip comes only from the texture coordinates fed to
     * it.
     */
    public static final String PASSTHROUGH_FRAGMENT_SHADER =
            "precision mediump float;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "uniform sampler2D uTexture;\n" +
                    "void main() {\n" +
                    "    gl_FragColor = texture2D(uTexture, vTextureCoord);\n" +
                    "}";

    /**
     * The mask is sampled with y inverted, and r * 255 turns the normalised byte back into its
     * category value. Clamping then makes category 0 keep the camera and any nonzero category
     * fully take the background: byte 1 gives 1/255 * 255 = 1. Blur mode averages a 9x9 grid of 81
     * camera samples spaced 16 pixels apart. At width 640, dx = 0.025, so the grid reaches ±0.1 in
     * texture space, which is ±64 pixels.
     */
    public static final String SEGMENTATION_FRAGMENT_SHADER =
            "precision mediump float;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "uniform sampler2D uCameraTexture;\n" +
                    "uniform sampler2D uMaskTexture;\n" +
                    "uniform sampler2D uBgTexture;\n" +
                    "uniform int uMode;\n" +
                    "uniform float uTexWidth;\n" +
                    "uniform float uTexHeight;\n" +
                    "void main() {\n" +
                    "    vec4 cameraColor = texture2D(uCameraTexture, vTextureCoord);\n" +
                    "    float maskVal = texture2D(uMaskTexture, vec2(vTextureCoord.x, 1.0 - vTextureCoord.y)).r * 255.0;\n" +
                    "    float personAlpha = clamp(maskVal, 0.0, 1.0);\n" +
                    "    \n" +
                    "    vec4 bgColor;\n" +
                    "    if (uMode == 1) {\n" +
                    "        float dx = 16.0 / uTexWidth;\n" +
                    "        float dy = 16.0 / uTexHeight;\n" +
                    "        vec4 sum = vec4(0.0);\n" +
                    "        for(float i = -4.0; i <= 4.0; i+=1.0) {\n" +
                    "            for(float j = -4.0; j <= 4.0; j+=1.0) {\n" +
                    "                sum += texture2D(uCameraTexture, vTextureCoord + vec2(i * dx, j * dy));\n" +
                    "            }\n" +
                    "        }\n" +
                    "        bgColor = sum / 81.0;\n" +
                    "    } else {\n" +
                    "        bgColor = texture2D(uBgTexture, vTextureCoord);\n" +
                    "    }\n" +
                    "    \n" +
                    "    // In our model, personAlpha=0 is person, personAlpha=1 is background.\n" +
                    "    // mix(camera, bg, alpha) -> when alpha=0 return camera, when alpha=1 return bg.\n" +
                    "    gl_FragColor = mix(cameraColor, bgColor, personAlpha);\n" +
                    "}";

    /**
     * The shader treats only 1 as blur; every other value samples the background texture.
     */
    public int backgroundMode = 0; // 0 for Replace, 1 for Blur
    /**
     * Only stored and returned by its accessors; nothing in frame processing reads it.
     */
    public int channelCount = 4; // Default to 4
    public Bitmap backgroundBitmap = null;
    /**
     * Cached centre-cropped copy sized backgroundWidth x backgroundHeight; null forces a rebuild
     * and upload on the next frame.
     */
    public Bitmap scaledBackgroundBitmap = null;
    /**
     * The -1 sentinels make the first comparison with a real frame size fail, so the first frame
     * always uploads the bitmap.
     */
    public int backgroundWidth = -1;
    public int backgroundHeight = -1;

    /**
     * The segmenter is built at once; if that fails, the error is logged rather than thrown, and
     * the processor stays a pass-through.
     */
    public SegmentationVideoProcessor(Context context) {
        super();
        this.context = context;
        initSegmenter();
    }

    /**
     * Scales by the larger of the two ratios so the source covers the whole target, then crops the
     * overflow evenly. For a 1000x500 source and a 640x480 target, the ratios are 0.64 and 0.96.
     * Scale 0.96 gives 960x480, and 160 pixels are cut from each side.
     */
    public final Bitmap scaleCenterCrop(Bitmap source, int targetWidth, int targetHeight) {
        int sw = source.getWidth();
        int sh = source.getHeight();
        float scale = Math.max((float) targetWidth / sw, (float) targetHeight / sh);
        Bitmap b = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas c = new android.graphics.Canvas(b);
        android.graphics.Matrix m = new android.graphics.Matrix();

        // Post-operations apply in call order: the source centre moves to the origin, is scaled,
        // and is then moved to the target centre.
        m.postTranslate(-sw / 2f, -sh / 2f);
        m.postScale(scale, scale);
        m.postTranslate(targetWidth / 2f, targetHeight / 2f);
        // Mirrors the result vertically about the target centre, so the uploaded bitmap is stored
        // upside down.
        m.postScale(1, -1, targetWidth / 2f, targetHeight / 2f);

        c.drawBitmap(source, m, new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG));
        return b;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getChannelCount() {
        return channelCount;
    }

    /**
     * Does nothing while the program exists and the size is unchanged. Otherwise it discards and
     * rebuilds every program, framebuffer, texture and the pixel buffer for the new size.
     */
    public final void prepareTargets(int width, int height) {
        if (segmentProgram == 0 || frameWidth != width || frameHeight != height) {
            frameWidth = width;
            frameHeight = height;

            // Old GL objects are deleted only when a previous build exists, so the first call
            // never deletes name zero.
            if (segmentProgram != 0) {
                GLES20.glDeleteProgram(segmentProgram);
                GLES20.glDeleteProgram(copyProgram);
                GLES20.glDeleteFramebuffers(1, copyFramebuffers, 0);
                GLES20.glDeleteFramebuffers(1, outputFramebuffers, 0);
                GLES20.glDeleteTextures(1, copyTextures, 0);
                GLES20.glDeleteTextures(1, outputTextures, 0);
                GLES20.glDeleteTextures(1, maskTextures, 0);
                GLES20.glDeleteTextures(1, backgroundTextures, 0);
            }

            segmentProgram = createProgram(PASSTHROUGH_VERTEX_SHADER, SEGMENTATION_FRAGMENT_SHADER);
            modeLocation = GLES20.glGetUniformLocation(segmentProgram, "uMode");
            texWidthLocation = GLES20.glGetUniformLocation(segmentProgram, "uTexWidth");
            texHeightLocation = GLES20.glGetUniformLocation(segmentProgram, "uTexHeight");

            vertexBuffer =
                    ByteBuffer.allocateDirect(4 * 2 * 4)
                            .order(ByteOrder.nativeOrder())
                            .asFloatBuffer()
                            .put(
                                    new float[] {
                                            -1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f
                                    });
            vertexBuffer.position(0);

            // Maps quad corners to texture corners unchanged; the flipped buffer below swaps the v
            // values 0 and 1 to mirror the image vertically.
            texCoordBuffer =
                    ByteBuffer.allocateDirect(4 * 2 * 4)
                            .order(ByteOrder.nativeOrder())
                            .asFloatBuffer()
                            .put(
                                    new float[] {
                                            0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f
                                    });
            texCoordBuffer.position(0);

            // Vertically flipped texture coordinates
            flippedTexCoordBuffer =
                    ByteBuffer.allocateDirect(4 * 2 * 4)
                            .order(ByteOrder.nativeOrder())
                            .asFloatBuffer()
                            .put(
                                    new float[] {
                                            0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f
                                    });
            flippedTexCoordBuffer.position(0);

            // Set up copy shader, framebuffer and texture
            copyProgram = createProgram(PASSTHROUGH_VERTEX_SHADER, PASSTHROUGH_FRAGMENT_SHADER);
            GLES20.glGenFramebuffers(1, copyFramebuffers, 0);
            GLES20.glGenTextures(1, copyTextures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, copyTextures[0]);
            // Passing null allocates w x h RGBA storage without initial pixels, so the texture can
            // serve as a render target.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

            // Create output framebuffer and texture
            GLES20.glGenFramebuffers(1, outputFramebuffers, 0);
            GLES20.glGenTextures(1, outputTextures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, outputTextures[0]);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

            // Create Mask texture
            GLES20.glGenTextures(1, maskTextures, 0);
            // Only filtering is set here; the mask image itself is specified per frame in
            // processVideoFrame.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTextures[0]);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

            // Create Background texture
            android.graphics.Bitmap dummyBg = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Canvas c = new android.graphics.Canvas(dummyBg);
            c.drawColor(android.graphics.Color.parseColor("#4A90E2")); // Pleasant blue background

            // Every resize recreates this texture with the placeholder colour; processVideoFrame
            // then re-uploads any custom bitmap because its cached size no longer matches.
            GLES20.glGenTextures(1, backgroundTextures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, backgroundTextures[0]);
            android.opengl.GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, dummyBg, 0);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // The bitmap can be recycled here because texImage2D has already copied its pixels
            // into GL.
            dummyBg.recycle();

            // Allocate pixel buffer
            pixelBuffer = ByteBuffer.allocateDirect(width * height * 4);
        }
    }

    /**
     * VIDEO running mode makes segmentForVideo require increasing timestamps between calls.
     * Category-mask output yields one byte per pixel. Any exception is logged and leaves segmenter
     * null.
     */
    public final void initSegmenter() {
        try {
            BaseOptions baseOptions =
                    BaseOptions.builder()
                            .setModelAssetPath("selfie_segmenter.tflite")
                            .build();

            ImageSegmenter.ImageSegmenterOptions options =
                    ImageSegmenter.ImageSegmenterOptions.builder()
                            .setBaseOptions(baseOptions)
                            .setRunningMode(RunningMode.VIDEO)
                            .setOutputCategoryMask(true)
                            .build();

            segmenter = ImageSegmenter.createFromOptions(context, options);
            Log.i(TAG, "MediaPipe ImageSegmenter initialized.");
        } catch (Exception e) {
            Log.e(TAG, "Failed to initialize MediaPipe: " + e.getMessage());
        }
    }

    /**
     * Returns true only when the mode is 1, the blur setting.
     */
    public boolean isBackgroundMode() {
        return backgroundMode == 1;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Shaders are deleted right after linking; GL keeps them alive while they stay attached to the
     * program.
     */
    public final int createProgram(String vertexSource, String fragmentSource) {
        int vs = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(vs, vertexSource);
        GLES20.glCompileShader(vs);
        int fs = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        GLES20.glShaderSource(fs, fragmentSource);
        GLES20.glCompileShader(fs);
        int prog = GLES20.glCreateProgram();
        GLES20.glAttachShader(prog, vs);
        GLES20.glAttachShader(prog, fs);
        GLES20.glLinkProgram(prog);
        GLES20.glDeleteShader(vs);
        GLES20.glDeleteShader(fs);
        return prog;
    }

    /**
     * A null argument is ignored and keeps the current image. Clearing the scaled copy forces a
     * re-crop and re-upload on the next frame even when the size has not changed.
     */
    public void setBackgroundBitmap(Bitmap bitmap) {
        if (bitmap == null) return;
        this.backgroundBitmap = bitmap;
        this.scaledBackgroundBitmap = null;
    }

    public void setBackgroundMode(boolean isBlur) {
        this.backgroundMode = isBlur ? 1 : 0;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    /**
     * Returns the input frame itself when processing is off, the segmenter is missing or the frame
     * is not a 2D texture. Otherwise it returns a new frame backed by outputTextures[0].
     */
    @Override
    public VideoFrame processVideoFrame(VideoFrame frame) {
        if (!enabled || segmenter == null) {
            return frame;
        }

        // Only TEXTURE_2D frames can be bound as GL_TEXTURE_2D below; other formats are logged and
        // passed through on every frame.
        if (frame.getPixelFormat() != com.ss.bytertc.engine.data.VideoPixelFormat.TEXTURE_2D) {
            Log.w(TAG, "Unsupported pixel format for processing: " + frame.getPixelFormat());
            return frame;
        }

        int w = frame.getWidth();
        int h = frame.getHeight();

        // Must run before any GL object is used, because on the first frame, or after a resize,
        // those objects do not exist yet or are sized wrongly.
        prepareTargets(w, h);

        // Render the flipped camera texture into copyTextures[0]
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, copyFramebuffers[0]);
        // Renders into copyTextures[0] so the flipped image can be read back with glReadPixels.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, copyTextures[0], 0);
        GLES20.glViewport(0, 0, w, h);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        GLES20.glUseProgram(copyProgram);
        int copyPosLoc = GLES20.glGetAttribLocation(copyProgram, "aPosition");
        GLES20.glEnableVertexAttribArray(copyPosLoc);
        GLES20.glVertexAttribPointer(copyPosLoc, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        int copyTexLoc = GLES20.glGetAttribLocation(copyProgram, "aTextureCoord");
        GLES20.glEnableVertexAttribArray(copyTexLoc);
        // The flipped coordinates produce a vertically mirrored copy, and that copy is what the
        // segmenter sees.
        GLES20.glVertexAttribPointer(copyTexLoc, 2, GLES20.GL_FLOAT, false, 0, flippedTexCoordBuffer);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frame.getTextureID());
        GLES20.glUniform1i(GLES20.glGetUniformLocation(copyProgram, "uTexture"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(copyPosLoc);
        GLES20.glDisableVertexAttribArray(copyTexLoc);

        // Read Pixels
        pixelBuffer.position(0);
        // Reads from the currently bound framebuffer, which is the flipped copy. The rewind above
        // makes the data start at byte 0.
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);

        // Call MediaPipe Segmentation
        long timestampMs = frame.getTimeStampUs() / 1000;
        // Two frames both stamped 33,500 us give 33 ms; the second is bumped to 34 ms.
        if (timestampMs <= lastTimestampMs) {
            timestampMs = lastTimestampMs + 1; // Keep timestamps strictly increasing
        }
        lastTimestampMs = timestampMs;

        // Maps the frame rotation to the opposite direction for MediaPipe: a name containing "90"
        // gives 270 and one containing "270" gives 90. With no rotation or no match, it stays 0.
        int rotDeg = 0;
        if (frame.getRotation() != null) {
            String rotationText = frame.getRotation().name();
            if (rotationText.contains("90")) {
                rotDeg = 270;
            } else if (rotationText.contains("180")) {
                rotDeg = 180;
            } else if (rotationText.contains("270")) {
                rotDeg = 90;
            }
        }
        ImageProcessingOptions options = ImageProcessingOptions.builder()
                .setRotationDegrees(rotDeg)
                .build();

        // Wraps the shared pixelBuffer as a w x h RGBA image; the readback must finish before this
        // runs.
        MPImage mpImg = new ByteBufferImageBuilder(pixelBuffer, w, h, MPImage.IMAGE_FORMAT_RGBA).build();
        ImageSegmenterResult result = segmenter.segmentForVideo(mpImg, options, timestampMs);

        if (!result.categoryMask().isPresent()) {
            Log.e(TAG, "MediaPipe segmentForVideo returned empty categoryMask!");
        }

        // When no mask is returned, the mask texture keeps the previous frame's contents and
        // compositing uses that.
        if (result.categoryMask().isPresent()) {
            MPImage masked = result.categoryMask().get();
            ByteBuffer maskBuffer = ByteBufferExtractor.extract(masked); // 1 byte per pixel
            
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTextures[0]);
            // Mask rows are one byte per pixel, so a width that is not a multiple of 4 would be
            // misread under the default 4-byte row alignment.
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
            GLES20.glTexImage2D(
                    GLES20.GL_TEXTURE_2D,
                    0,
                    GLES20.GL_LUMINANCE,
                    masked.getWidth(),
                    masked.getHeight(),
                    0,
                    GLES20.GL_LUMINANCE,
                    GLES20.GL_UNSIGNED_BYTE,
                    maskBuffer
            );
            // Puts back GL's default unpack alignment so later uploads, including the background
            // bitmap, read rows as expected.
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 4);
        }

        // Render the composited output texture
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, outputTextures[0], 0);
        // The copy framebuffer is still bound; attaching outputTextures[0] to it sends the
        // composite there instead of the copy texture.
        GLES20.glViewport(0, 0, w, h);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        GLES20.glUseProgram(segmentProgram);
        int segPosLoc = GLES20.glGetAttribLocation(segmentProgram, "aPosition");
        GLES20.glEnableVertexAttribArray(segPosLoc);
        GLES20.glVertexAttribPointer(segPosLoc, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);

        int segTexLoc = GLES20.glGetAttribLocation(segmentProgram, "aTextureCoord");
        GLES20.glEnableVertexAttribArray(segTexLoc);
        // Unflipped coordinates are used here; the mask's vertical flip is handled inside the
        // shader.
        GLES20.glVertexAttribPointer(segTexLoc, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);

        // Bind camera texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // Blending samples the original camera texture, not the flipped copy used for
        // segmentation.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frame.getTextureID());
        GLES20.glUniform1i(GLES20.glGetUniformLocation(segmentProgram, "uCameraTexture"), 0);

        // Bind mask texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTextures[0]);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(segmentProgram, "uMaskTexture"), 1);

        // Bind background texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, backgroundTextures[0]);
        // The bitmap is uploaded only when its scaled copy is missing or the frame size changed.
        // Otherwise the texture keeps its last upload, or the placeholder colour if no bitmap was
        // ever set.
        if (backgroundBitmap != null) {
            if (scaledBackgroundBitmap == null || backgroundWidth != w || backgroundHeight != h) {
                scaledBackgroundBitmap = scaleCenterCrop(backgroundBitmap, w, h);
                backgroundWidth = w;
                backgroundHeight = h;
                android.opengl.GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, scaledBackgroundBitmap, 0);
            }
        }
        GLES20.glUniform1i(GLES20.glGetUniformLocation(segmentProgram, "uBgTexture"), 2);

        // Set Mode uniforms
        GLES20.glUniform1i(modeLocation, backgroundMode);
        // Width and height set the blur step in pixels; they must be the current frame size for
        // the 16-pixel spacing to hold.
        GLES20.glUniform1f(texWidthLocation, (float) w);
        GLES20.glUniform1f(texHeightLocation, (float) h);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // After the draw, framebuffer 0 is rebound and a new frame is built on outputTextures[0].
        // It copies the input's matrix, size, rotation, colour space, timestamp and EGL context,
        // and releasing it releases the input frame.
        GLES20.glDisableVertexAttribArray(segPosLoc);
        GLES20.glDisableVertexAttribArray(segTexLoc);

        // Reset state
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        // Return a constructed texture frame pointing to the new outputTextures[0]
        return new GLTextureVideoFrameBuilder(frame.getPixelFormat())
                .setTextureID(outputTextures[0])
                .setTextureMatrix(frame.getTextureMatrix())
                .setWidth(frame.getWidth())
                .setHeight(frame.getHeight())
                .setRotation(frame.getRotation())
                .setColorSpace(frame.getColorSpace())
                .setTimeStampUs(frame.getTimeStampUs())
                .setEGLContext(frame.getEGLContext())
                .setReleaseCallback(() -> frame.release())
                .build();
    }
}
