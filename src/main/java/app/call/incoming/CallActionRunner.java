/*
 * Runs one of several actions, chosen by kind, against an untyped target and returns the result as
 * a no-argument function. Kind 0 calls the error-handling callback of an IncomingCallUiEvent, and
 * kind 1 resolves a RealImageLoader's lazily built memory cache. Kind 2 decodes an image for a
 * P2.d_2 into a coil DecodeResult, and any other kind finishes the activity held by an
 * IncomingCallFragment's navigator. The decode reads one buffered stream in three passes: bounds,
 * optional EXIF orientation, then the real decode, after which it applies any flip and rotation.
 * Every throwable, including checked exceptions raised during the decode, leaves through
 * sneakyThrow unchanged.
 */
package app.call.incoming;

import D7.A_2;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import okio.BufferedSource;

import F7.x_2;

import kotlin.Unit;

import coil.RealImageLoader;

import coil.decode.ImageSource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import java.util.Set;

import jp.co.brimeren.call.view.IncomingCallFragment;
import jp.co.brimeren.call.view.IncomingCallUiEvent;

import kotlin.NoWhenBranchMatchedException;

import navigation.Navigator;
import okio.Okio;

public final class CallActionRunner implements Function0 {
    /**
     * Selects the action in invoke; the expected type of target depends on it, so a mismatched
     * pair fails with ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;

    public CallActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            Object unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    ((IncomingCallUiEvent) this.target).getOnHandleError().invoke();
                    return unit;
                case 1:
                    // Returns the cache itself rather than Unit; reading the lazy value builds the
                    // cache on first access.
                    return (coil.memory.MemoryCache) ((RealImageLoader) this.target).getMemoryCacheLazy().getValue();
                case 2: {
                    // First pass only reads the bounds and MIME type, second pass decodes the bitmap.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The decoder supplies the image source (a), the request options (b) and an
                    // EXIF policy (d) whose ordinal picks the branch below.
                    P2.d_2 decoder = (P2.d_2) this.target;
                    ImageSource source = decoder.a;
                    BufferedSource rawSource = source.source();
                    // Its m field is checked after each pass below and, when non-null, thrown as
                    // the decode's failure.
                    x_2 exceptionCatchingSource = new x_2(rawSource);
                    BufferedSource bufferedSource = Okio.buffer(exceptionCatchingSource);
                    options.inJustDecodeBounds = true;
                    // The bounds pass and the EXIF pass each wrap bufferedSource in a new A_2
                    // before reading, while the final decode reads bufferedSource directly.
                    BufferedSource peekedSource = Okio.buffer(new A_2(bufferedSource));
                    // With inJustDecodeBounds set, this call only fills outWidth, outHeight,
                    // outMimeType and outConfig, which the steps below read.
                    BitmapFactory.decodeStream(new D7.g_2(peekedSource, 1), null, options);
                    Exception boundsException = (Exception) exceptionCatchingSource.m;
                    if (boundsException != null) {
                        throw boundsException;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = P2.j_2.a;
                    String outMimeType = options.outMimeType;
                    Set mimeTypes = P2.k_2.a;
                    // Ordinal 0 never reads EXIF, ordinal 1 reads it only when the MIME type is in
                    // P2.k_2.a, ordinal 2 always reads it, and any other ordinal throws
                    // NoWhenBranchMatchedException.
                    int policy = decoder.d.ordinal();
                    coil.decode.ExifData exifData;
                    exif: {
                        if (policy != 0) {
                            if (policy != 1) {
                                if (policy != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else if (outMimeType == null || !P2.k_2.a.contains(outMimeType)) {
                                exifData = coil.decode.ExifData.NONE;
                                break exif;
                            }
                            boolean exifFlag = android.util.Log.isLoggable("ExifInterface", android.util.Log.DEBUG);
                            BufferedSource exifSource = Okio.buffer(new A_2(bufferedSource));
                            D7.g_2 exifStream = new D7.g_2(exifSource, 1);
                            P2.h_2 exifInput = new P2.h_2(exifStream);
                            androidx.exifinterface.media.ExifInterface exifInterface = new androidx.exifinterface.media.ExifInterface(exifInput);
                            // A missing or non-numeric Orientation tag counts as 1, which yields
                            // no flip and no rotation.
                            String flipAttribute = exifInterface.getAttribute("Orientation");
                            int flipOrientation;
                            if (flipAttribute != null) {
                                try {
                                    flipOrientation = Integer.parseInt(flipAttribute);
                                } catch (NumberFormatException ignored) {
                                    flipOrientation = 1;
                                }
                            } else {
                                flipOrientation = 1;
                            }
                            // Orientations 2, 4, 5 and 7 are mirrored; for example 7 gives
                            // isFlipped true and, below, 90 degrees.
                            boolean isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5;
                            String rotationAttribute = exifInterface.getAttribute("Orientation");
                            int rotationOrientation;
                            if (rotationAttribute != null) {
                                try {
                                    rotationOrientation = Integer.parseInt(rotationAttribute);
                                } catch (NumberFormatException ignored) {
                                    rotationOrientation = 1;
                                }
                            } else {
                                rotationOrientation = 1;
                            }
                            int degrees;
                            // 3 and 4 map to 180, 5 and 8 to 270, 6 and 7 to 90, and 1, 2 or any
                            // other value to 0.
                            switch (rotationOrientation) {
                                case 3:
                                case 4:
                                    degrees = 180;
                                    break;
                                case 5:
                                case 8:
                                    degrees = 270;
                                    break;
                                case 6:
                                case 7:
                                    degrees = 90;
                                    break;
                                default:
                                    degrees = 0;
                                    break;
                            }
                            exifData = new coil.decode.ExifData(isFlipped, degrees);
                        } else {
                            exifData = coil.decode.ExifData.NONE;
                        }
                    }
                    // Checked again because the EXIF pass read through the same wrapped source.
                    Exception exifException = (Exception) exceptionCatchingSource.m;
                    if (exifException != null) {
                        throw exifException;
                    }
                    options.inMutable = false;
                    coil.request.Options requestOptions = decoder.b;
                    ColorSpace colorSpace = requestOptions.getColorSpace();
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace;
                    }
                    options.inPremultiplied = requestOptions.getPremultipliedAlpha();
                    int rotation = exifData.getRotationDegrees();
                    Bitmap.Config config = requestOptions.getConfig();
                    boolean flipped = exifData.isFlipped();
                    // A flip or rotation forces ARGB_8888 when no config or HARDWARE was
                    // requested, since the transform step creates a new bitmap with the decoded
                    // bitmap's config and draws into it through a Canvas.
                    if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 is chosen only when the request allows it, ARGB_8888 would otherwise
                    // be used, and the bounds pass reported image/jpeg.
                    if (requestOptions.getAllowRgb565() && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config wideConfig = Bitmap.Config.RGBA_F16;
                    // A source the bounds pass reported as RGBA_F16 keeps RGBA_F16 unless HARDWARE
                    // was chosen; otherwise the chosen config is used.
                    options.inPreferredConfig = outConfig == wideConfig && config != Bitmap.Config.HARDWARE ? wideConfig : config;
                    ImageSource.Metadata metadata = source.getMetadata();
                    boolean isResource = metadata instanceof coil.decode.ResourceMetadata;
                    Context context = requestOptions.getContext();
                    coil.size.Size size = requestOptions.getSize();
                    // A resource decoded at original size is not subsampled; BitmapFactory instead
                    // scales it from the resource's density to the display's densityDpi.
                    if (isResource && Intrinsics.areEqual(size, coil.size.Size.ORIGINAL)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((coil.decode.ResourceMetadata) metadata).getDensity();
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int outWidth = options.outWidth;
                        // If the bounds pass found no positive width or height, the image is
                        // decoded with no sampling and no scaling.
                        if (outWidth > 0) {
                            int outHeight = options.outHeight;
                            if (outHeight > 0) {
                                // Swap the dimensions when the image is rotated by a quarter turn.
                                int srcWidth;
                                if (rotation != 90 && rotation != 270) {
                                    srcWidth = outWidth;
                                } else {
                                    srcWidth = outHeight;
                                }
                                int srcHeight;
                                if (rotation != 90 && rotation != 270) {
                                    srcHeight = outHeight;
                                } else {
                                    srcHeight = outWidth;
                                }
                                coil.size.Size originalSize = coil.size.Size.ORIGINAL;
                                boolean isOriginalSize = Intrinsics.areEqual(size, originalSize);
                                coil.size.Scale scale = requestOptions.getScale();
                                int dstWidth;
                                if (isOriginalSize) {
                                    dstWidth = srcWidth;
                                } else {
                                    dstWidth = a3.e_2.d(size.getWidth(), scale);
                                }
                                int dstHeight;
                                if (Intrinsics.areEqual(size, originalSize)) {
                                    dstHeight = srcHeight;
                                } else {
                                    dstHeight = a3.e_2.d(size.getHeight(), scale);
                                }
                                // Integer division followed by highestOneBit rounds each ratio
                                // down to a power of two: 4000x3000 into 1000x1000 gives 4 and
                                // highestOneBit(3)=2, while a target larger than the source gives
                                // 0, which is raised to 1 below.
                                int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                                int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                                int sampleOrdinal = scale.ordinal();
                                int sampleSize;
                                // Scale ordinal 0 takes the smaller sample and ordinal 1 the
                                // larger; in the example ordinal 0 picks 2.
                                if (sampleOrdinal != 0) {
                                    if (sampleOrdinal != 1) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    sampleSize = Math.max(widthSample, heightSample);
                                } else {
                                    sampleSize = Math.min(widthSample, heightSample);
                                }
                                if (sampleSize < 1) {
                                    sampleSize = 1;
                                }
                                options.inSampleSize = sampleSize;
                                double sample = sampleSize;
                                // The percents are the factors still needed after sampling:
                                // 1000/(4000/2)=0.5 and 1000/(3000/2)=0.667.
                                double widthPercent = dstWidth / (srcWidth / sample);
                                double heightPercent = dstHeight / (srcHeight / sample);
                                int fitOrdinal = scale.ordinal();
                                double multiplier;
                                // Ordinal 0 keeps the larger factor and ordinal 1 the smaller, the
                                // reverse of the sample choice, so the example under ordinal 0
                                // gets 0.667.
                                if (fitOrdinal != 0) {
                                    if (fitOrdinal != 1) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    multiplier = Math.min(widthPercent, heightPercent);
                                } else {
                                    multiplier = Math.max(widthPercent, heightPercent);
                                }
                                // With allowInexactSize the decode never upscales: a multiplier
                                // above 1 is capped at 1, which then counts as unscaled.
                                if (requestOptions.getAllowInexactSize() && multiplier > 1.0) {
                                    multiplier = 1.0;
                                }
                                boolean unscaled;
                                if (multiplier == 1.0) {
                                    unscaled = true;
                                } else {
                                    unscaled = false;
                                }
                                options.inScaled = !unscaled;
                                if (!unscaled) {
                                    // BitmapFactory scales by inTargetDensity / inDensity, so one
                                    // side is pinned at Integer.MAX_VALUE and the other derived
                                    // from multiplier to keep the ratio precise; the example gets
                                    // inDensity MAX_VALUE and inTargetDensity
                                    // round(MAX_VALUE*0.667).
                                    if (multiplier > 1.0) {
                                        options.inDensity = MathKt.roundToInt(Integer.MAX_VALUE / multiplier);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = MathKt.roundToInt(Integer.MAX_VALUE * multiplier);
                                    }
                                }
                            } else {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    }
                    Bitmap bitmap;
                    try {
                        // On failure, bufferedSource is handed to CloseableKt.closeFinally together with the
                        // throwable before it propagates. On success it is handed over with null.
                        bitmap = BitmapFactory.decodeStream(new D7.g_2(bufferedSource, 1), null, options);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(bufferedSource, e);
                        }
                    }
                    CloseableKt.closeFinally(bufferedSource, null);
                    Exception decodeException = (Exception) exceptionCatchingSource.m;
                    if (decodeException != null) {
                        throw decodeException;
                    }
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // Setting the display's densityDpi on the bitmap lets the BitmapDrawable built
                    // below size itself for that density.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (flipped || rotation > 0) {
                        // Apply the EXIF flip and rotation around the bitmap's center.
                        Matrix matrix = new Matrix();
                        float centerX = bitmap.getWidth() / 2.0F;
                        float centerY = bitmap.getHeight() / 2.0F;
                        if (flipped) {
                            matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, centerX, centerY);
                        }
                        float width = bitmap.getWidth();
                        float height = bitmap.getHeight();
                        RectF bounds = new RectF(0.0F, 0.0F, width, height);
                        // Rotating about the center can move the bounds off the origin; a 100x50
                        // bitmap turned 90 degrees maps to left 25, top -25, so the translate by
                        // (-25, 25) brings it back to (0,0).
                        matrix.mapRect(bounds);
                        float left = bounds.left;
                        if (left != 0.0F || bounds.top != 0.0F) {
                            matrix.postTranslate(-left, -bounds.top);
                        }
                        Bitmap transformed;
                        // Quarter turns swap width and height for the new bitmap, and a missing
                        // config falls back to ARGB_8888.
                        if (rotation != 90 && rotation != 270) {
                            int bitmapWidth = bitmap.getWidth();
                            int bitmapHeight = bitmap.getHeight();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            transformed = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        } else {
                            int bitmapHeight = bitmap.getHeight();
                            int bitmapWidth = bitmap.getWidth();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            transformed = Bitmap.createBitmap(bitmapHeight, bitmapWidth,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        new Canvas(transformed).drawBitmap(bitmap, matrix, P2.j_2.a);
                        // The decoded bitmap is recycled once drawn, so only transformed is used
                        // from here on.
                        bitmap.recycle();
                        bitmap = transformed;
                    }
                    Resources resources = context.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                    // The result counts as sampled when it was subsampled or density-scaled; the
                    // example with sample 2 is.
                    boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                    return new coil.decode.DecodeResult(drawable, isSampled);
                }
                default:
                    // Every kind other than 0, 1 and 2 lands here, with the target cast to
                    // IncomingCallFragment.
                    Navigator navigator = ((IncomingCallFragment) this.target).navigator;
                    // A null navigator is passed by its field name to Intrinsics.throwUninitializedPropertyAccessException, and the activity
                    // is not finished.
                    if (navigator != null) {
                        navigator.activity.finish();
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
            }
        } catch (Throwable thrown) {
            // The checked exceptions thrown from the m checks reach the caller of invoke as they
            // are, not wrapped in another exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
