/*
 * Stand-in for the pen SDK's native bezier library (libRbtBezierAdapter.so), which is not served;
 * cn.renrador.views.adapter.RbtBezierAdapter loads it, and the pen service's presenter makes one.
 * It keeps the settings the presenter sets and hands each input point on through the wrapper's
 * callbacks without smoothing: the origin point as it came, and, in spline (optimal point) mode,
 * the point with a width of the pen width scaled by its pressure. A point repeating the last one
 * is dropped and, when asked, counted. The build compiles it with gcc for the tests' JVM.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

typedef struct {
    double penWidth, endWidth, similarDensity;
    int maxPressure, pointRate;
    int spline, filterFly, countRepeated;
    int hasLast, lastFlag;
    double lastX, lastY;
} Bezier;

#define SELF ((Bezier *) (intptr_t) ptr)

JNIEXPORT jlong JNICALL Java_cn_renrador_views_adapter_RbtBezierAdapter_getBezier(JNIEnv *env, jobject obj) {
    Bezier *b = calloc(1, sizeof(Bezier));
    b->penWidth = 1.0;
    b->endWidth = 0.5;
    b->maxPressure = 1023;
    return (jlong) (intptr_t) b;
}

JNIEXPORT void JNICALL Java_cn_renrador_views_adapter_RbtBezierAdapter_setPenWidth(JNIEnv *env, jobject obj, jlong ptr, jdouble v) { SELF->penWidth = v; }
JNIEXPORT void JNICALL Java_cn_renrador_views_adapter_RbtBezierAdapter_setEndWidth(JNIEnv *env, jobject obj, jlong ptr, jdouble v) { SELF->endWidth = v; }
JNIEXPORT void JNICALL Java_cn_renrador_views_adapter_RbtBezierAdapter_setPointSimilarDensity(JNIEnv *env, jobject obj, jlong ptr, jdouble v) { SELF->similarDensity = v; }
JNIEXPORT void JNICALL Java_cn_renrador_views_adapter_RbtBezierAdapter_setPointMaxPressure(JNIEnv *env, jobject obj, jlong ptr, jint v) { SELF->maxPressure = v; }
JNIEXPORT void JNICALL Java_cn_renrador_views_adapter_RbtBezierAdapter_setPointRate(JNIEnv *env, jobject obj, jlong ptr, jint v) { SELF->pointRate = v; }
JNIEXPORT void JNICALL Java_cn_renrador_views_adapter_RbtBezierAdapter_setIsSpline(JNIEnv *env, jobject obj, jlong ptr, jboolean v) { SELF->spline = v; }
JNIEXPORT void JNICALL Java_cn_renrador_views_adapter_RbtBezierAdapter_setIsFilterFly(JNIEnv *env, jobject obj, jlong ptr, jboolean v) { SELF->filterFly = v; }
JNIEXPORT void JNICALL Java_cn_renrador_views_adapter_RbtBezierAdapter_openRepeatedPointCountCallback(JNIEnv *env, jobject obj, jlong ptr, jboolean v) { SELF->countRepeated = v; }

JNIEXPORT void JNICALL Java_cn_renrador_views_adapter_RbtBezierAdapter_inOriginPoint(JNIEnv *env, jobject obj, jlong ptr,
        jdouble x, jdouble y, jdouble p, jint flag, jint origin, jint device) {
    Bezier *b = SELF;
    jclass type = (*env)->GetObjectClass(env, obj);
    if (b->hasLast && x == b->lastX && y == b->lastY && flag == b->lastFlag) {
        if (b->countRepeated) {
            (*env)->CallVoidMethod(env, obj, (*env)->GetMethodID(env, type, "onRepeatedPointCount", "(I)V"), 1);
        }
        return;
    }
    b->hasLast = 1;
    b->lastX = x;
    b->lastY = y;
    b->lastFlag = flag;
    (*env)->CallIntMethod(env, obj, (*env)->GetMethodID(env, type, "onOriginPointCallback", "(DDDIII)I"), x, y, p, flag, origin, device);
    if (b->spline) {
        double width = b->maxPressure > 0 ? b->penWidth * p / b->maxPressure : b->penWidth;
        (*env)->CallIntMethod(env, obj, (*env)->GetMethodID(env, type, "onPointCallBack", "(DDDDI)I"), x, y, p, width, flag);
    }
}
