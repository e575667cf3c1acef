// Stand-in for the Cocos2d-x engine helper (org.cocos2dx.lib.Cocos2dxHelper). There is no GL
// thread here: runOnGLThread runs the task at once on the calling thread.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
    public static void runOnGLThread(Runnable task) {
        // Exceptions from the task reach the caller, unlike the engine's queued run.
        task.run();
    }
}
