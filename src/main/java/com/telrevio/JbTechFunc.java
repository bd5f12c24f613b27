/*
 * Loads the native telrevio library when the class initializes and declares native entry points
 * for polygons, textures, camera, lights, keyframe animation, sound and surface flags. Only the GL
 * surface lifecycle has Java logic. JbTechGLSurfaceCreate stops the native threads, tears down a
 * stored EGL context, resets the flags and starts a new OpenGL view. JbTechGLResume forwards to
 * the library only when a view exists, and JbTechGLDestroy only logs. This class only reads and
 * clears the EGL fields; because they are public, other code may assign them.
 */
package com.telrevio;

import android.content.Context;
import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Static bridge to the native "telrevio" library. All state is static, so there is at most one GL
 * view and one EGL context per process.
 */
public class JbTechFunc {
    /**
     * Replaced on every JbTechGLSurfaceCreate call. A non-null value here is what lets
     * JbTechGLResume reach the native resume.
     */
    public static OpenGL glView = null;

    /**
     * These three are treated as one set: the old context is destroyed only when all three are
     * non-null.
     */
    public static EGL10 JBegl = null;
    public static EGLDisplay JBdisplay = null;
    public static EGLContext JBcontext = null;

    static {
        // Runs once, on first use of the class, so the library is loaded before any native method
        // below can be called. If loading fails, class initialization fails and none of these
        // methods can be reached.
        System.loadLibrary("telrevio");
    }

    /**
     * Declarations only. A symbol missing from the library shows up as an UnsatisfiedLinkError on
     * the first call of that method.
     */
    public static native void UserPolygonCreate(int num, int mode);
    public static native void UserPolygonLightSwitch(int mode);
    public static native void UserPolygonPos(int num, float x, float y, float z);
    public static native void UserPolygonRotate(int num, float x, float y, float z);
    public static native void UserPolygonScale(int num, float x, float y, float z);
    public static native void UserPolygonColor(int num, int a, int b, int c, int d);
    public static native void UserPolygonDelete(int num);
    public static native void UserPolygonAllDelete();
    public static native void UserPolygonControl(int num, int mode);
    public static native void UserPolygonTextureLink(int num, int setnum, int a[]);

    public static native void ControlPosRotateSize(float x, float y, float z, float rx, float ry ,float rz, float s);
    public static native void TextureAniLink(int num, String name);
    public static native void TextureAniPlay(int num, int playnum);
    public static native void TextureAniRePlay(int num);
    public static native void TextureAniLoop(int num, int mode);
    public static native void ObjectLightSwitch(String name, int condition);
    public static native void AllObjectLightSwitch(int condition);
    public static native String[] GetObjectTextureName(String ObjectName);
    public static native void ShaderMode(int num);
    public static native void CameraPosInit(float a, float b, float c, float aa, float bb, float cc);
    public static native void CameraAttrib(float FovY, float aspect, float height);
    public static native void CameraPosition(float a, float b, float c);
    public static native void CameraLogView();
    public static native void LightPosition(float a, float b, float c);
    public static native void LightColor(float a, float b, float c);
    public static native void LightAttrib(float a, float b);
    public static native void LightRange(float a, float b);
    public static native void RenderWaitSelect(int mode);
    public static native void KeyFrameLengthInp(int mode);
    public static native void KeyFrameStartPosition(int mode);
    public static native void KeyAniPlayLoop(int mode);
    public static native void KeyAniPause();
    public static native void KeyAniResume();
    public static native void AniTextureLoadExt(int type, String filename, String filetype, int gid, int w, int h);
    public static native void AniTextureLoad(int type, String pathName, String filename[], int fileLen);
    public static native void AniStreamingTextureLoadExt(int type, String filename, String filetype, int gid, int w, int h);
    public static native void AniStreamingTextureLoad(int type, String pathName, String filename[], int fileLen);
    public static native void MaxTextureLoad(String pathName, String filename[]);
    public static native void MaxTextureAutoLoad(String filename);
    public static native void SoundInit();
    public static native void SoundFileLoad(String soundname, String types[]);
    public static native void SoundPlay(int mode);
    public static native void SoundStop();
    public static native void SoundPause();
    public static native void SoundResume();
    public static native void SoundVolume(float volume);
    /**
     * These three return values read from inside the library instead of sending commands to it.
     */
    public static native int KeyAniCurrentFrame();
    public static native int KeyAniLength();
    public static native int GetKeyPlayingStatus();
    public static native void MaxCameraUseSetting(int mode);
    public static native void MaxSettingScreenSize(int Width, int Height);
    public static native int SurfaceTest();
    public static native void SurfaceFlagInit();
    public static native void SurfaceFlagOk();
    public static native int GetRenderStatus();
    public static native void AdBackGround(int a, int b, int c, int d);
    public static native void JbTechGLInit( );
    public static native void JbTechResume( );
    public static native void JbTechClose( );
    public static native void JbTechEmergencyClose();
    public static native void OpenGLOff();
    public static native void ControlObjSelect(String ObjectName, int condition);
    public static native void MaxDataLoad(String ObjectName); //파일 이름

    public static void JbTechGLSurfaceCreate(Context con)
    {
        // Called first so the native threads get their stop signal before the EGL context is
        // destroyed below.
        JbTechEmergencyClose(); // 쓰레드들 신호 흘림
        if (JBegl != null && JBdisplay != null && JBcontext != null) {
            try {
                // Any exception is swallowed, so the four fields below are cleared even when
                // destroying the context fails.
                JBegl.eglDestroyContext(JBdisplay, JBcontext);
            } catch	(Exception e) {
            }
            // Clearing all four fields means a repeated create call will not try to destroy the
            // same context again.
            glView = null;
            JBegl = null;
            JBdisplay = null;
            JBcontext = null;
        }
        // Placed after teardown and before the new view is built, so the view starts with freshly
        // reset native flags.
        JbTechFunc.SurfaceFlagInit(); // 쓰레드 신호 및 전역 변수 초기화
        glView = new OpenGL(con); // 전면 스래드가 돌면서 .so 함수들을 실행시키고 관리한다.
    }

    public static void JbTechGLResume( )
    {
        // With no view there is nothing to resume, so the native call is skipped. Exceptions
        // thrown by the call are ignored.
        if(glView != null) {
            try {
                JbTechFunc.JbTechResume();
            } catch ( Exception e) {
            }
        }
    }
    public static void JbTechGLDestroy( )
    {
        // Only writes a log entry. It releases no EGL or native resources, leaves glView set and
        // never calls JbTechClose.
        Log.d("OPENGL-ES", "JbTechGLDestroy" );
    }
}
