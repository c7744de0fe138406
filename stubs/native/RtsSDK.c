/*
 * Stand-in for the native library of the RTS live streaming SDK (libRtsSDK.so), which is not
 * served. CoursePlayActivity loads it in a static block; the SDK's Java side is a stand-in in
 * stubs/, so this library exports nothing. The build compiles it with gcc for the tests' JVM.
 */
