/*
 * Unpacks an ad pack archive into a folder, parses its data.nae description into lists of methods,
 * resources and materials, and drives a JbTechFunc GL view that shows the ad. loadPak builds the
 * views and starts UnzipPackTask, which unzips on a worker thread. Its onPostExecute then calls
 * loadPackData and configures the engine: model, textures, sound, camera, lights and the first
 * animation. Two UI-thread Handlers then poll: one every 10 ms reads the engine frame to chain
 * animations, play sounds and report start and end, and one every 33 ms steps the custom plane
 * animations. The arMethods list and nCurrentPlayPos are shared by the poll loop, the replay
 * timers (which post back to the UI thread) and the touch listener, which handles tap areas, drag
 * rotation and pinch zoom. SharedPreferences slots remember each folder's pack modification time
 * so that an unchanged pack is not unzipped again.
 */
package com.soldevia.k1.ad;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telrevio.JbTechFunc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import net.sf.jazzlib.ZipEntry;
import net.sf.jazzlib.ZipInputStream;

/**
 * Handler callbacks, posted timer work and touch handling run on the UI thread; only
 * doInBackground and the java.util.Timer threads run elsewhere, and the timer tasks do nothing but
 * post back to hdCheckAnimationEnd.
 */
public class AdView extends LinearLayout {

	/**
	 * One method line of data.nae. eMethod selects the kind, and data1..data6 are read differently
	 * per kind: for animations data1 is "object,textureIndex,sound,loop" and data2 "1" reports
	 * "End AD"; for tap areas data1 is a sound name, data3 an action and data4 a material swap;
	 * for move and zoom areas data1 lists object names; for planes data1 is
	 * "textureIndex,loopFlag".
	 */
	class MethodData {
		public boolean isFirstAnimation = false;
		public boolean isAnimationReplay = false;
		/**
		 * Number of loops a looping animation plays before its replay timer switches to
		 * nextanimation; the timer length is frames * replayCount * 1000 / 30 ms.
		 */
		public int replayCount = 0;
		public String name = "";
		/**
		 * For sound-effect methods, the sound name looked up in soundFileNames.
		 */
		public String filePath = "";
		public int eMethod = 0;
		/**
		 * x, y, width and height are in viewport units (VIEWPORT_WIDTH by VIEWPORT_HEIGHT,
		 * top-left origin) and are converted to engine or screen coordinates where used.
		 */
		public float x = -1;
		public float y = -1;
		public float z = 0;
		public float alpha = 1;
		public float width = -1;
		public float height = 1;
		public int startFrame = 0;
		public int endFrame = 0;
		public int actionFrame = 0;
		/**
		 * Name of the successor animation. The poll loop treats a lone space as "no successor",
		 * while taps and replay timers test only for a non-empty string.
		 */
		public String nextanimation = "";
		/**
		 * Name of the animation this method belongs to; tap and move areas also accept an empty
		 * value or a lone space, meaning "any animation".
		 */
		public String baseanimation = "";
		public String data1 = "";
		public String data2 = "";
		public String data3 = "";
		public String data4 = "";
		public String data5 = "";
		public String data6 = "";
		/**
		 * Custom animation segments for plane methods, stepped by hdCountFrame through
		 * getObjectDrawDataByFrame.
		 */
		public ArrayList<AnimationPlayData> arAniPlayData = new ArrayList<AnimationPlayData>();
		/**
		 * Set once a method's sound has been played, so it fires only once per activation;
		 * clearPlaySoundFlag resets it for every method when the animation changes.
		 */
		public boolean isPlaySound = false;
		public int nTempCount = 0;
		/**
		 * Pending replay timer of a looping animation; cancelTimer cancels and clears all of them.
		 */
		public Timer timer = null;
	}

	/**
	 * One segment of a plane's custom animation; nLaunchFrame is turned into a start time of
	 * nLaunchFrame * 33.3333 ms.
	 */
	public class AnimationPlayData {
		public String animationName = "";
		public ArrayList<AnimationData> arAnimations = new ArrayList<AnimationData>();
		/**
		 * Launch frame in 30 fps ticks, e.g. 60 gives a segment start of about 2000 ms.
		 */
		public int nLaunchFrame = 0;
	}

	/**
	 * One move from (startx, starty) to (endx, endy) with parallel tracks for time, z order, size,
	 * angle and alpha, each a list of percent ranges of the move.
	 */
	public class AnimationData {
		public float startx = -1, endx = -1;
		public float starty = -1, endy = -1;
		public ArrayList<TimeData> arTimes = new ArrayList<TimeData>();
		public ArrayList<ZorderData> arZorders = new ArrayList<ZorderData>();
		public ArrayList<SizeData> arSizes = new ArrayList<SizeData>();
		public ArrayList<AngleData> arAngles = new ArrayList<AngleData>();
		public ArrayList<AlphaData> arAlphas = new ArrayList<AlphaData>();

		/**
		 * Used by the parser: position zeroed and all tracks left empty, to be filled from the
		 * following data.nae lines.
		 */
		public AnimationData() {
			startx = 0;
			starty = 0;
			endx = 0;
			endy = 0;
		}

		/**
		 * Builds a single-step move from (10, 10) to the method's position over 2000 ms, with
		 * constant z and alpha taken from md, unit size and zero angles.
		 */
		public AnimationData(MethodData md) {
			startx = 10;
			starty = 10;
			endx = md.x;
			endy = md.y;
			TimeData time = new TimeData();
			arTimes.add(time);
			ZorderData zorder = new ZorderData(md);
			arZorders.add(zorder);
			SizeData size = new SizeData();
			arSizes.add(size);
			AngleData angle = new AngleData();
			arAngles.add(angle);
			AlphaData alpha = new AlphaData(md);
			arAlphas.add(alpha);
		}
	}

	/**
	 * Covers the percent range startPercent..endPercent of the move in `time` ms; e.g. 0..50 with
	 * time 1000 moves halfway in one second.
	 */
	public class TimeData {
		public int startPercent = 0;
		public int endPercent = 100;
		/**
		 * Duration in milliseconds; getObjectDrawDataByFrame divides by it, so a stored 0 cannot
		 * be interpolated.
		 */
		public int time = 2000;
		public TimeData() {
			startPercent = 0;
			endPercent = 100;
			time = 2000;
		}
	}

	/**
	 * Z value interpolated across startPercent..endPercent of a move; used as the polygon z in
	 * drawObject.
	 */
	public class ZorderData {
		public int startPercent = 0;
		public int endPercent = 100;
		public float startZorder = 0.0f;
		public float endZorder = 0.0f;
		public ZorderData() {
			startPercent = 0;
			endPercent = 100;
			startZorder = 0;
			endZorder = 0;
		}

		public ZorderData(MethodData md) {
			startPercent = 0;
			endPercent = 100;
			startZorder = md.z;
			endZorder = md.z;
		}
	}

	/**
	 * Zoom factors multiplied onto the plane's base scale in drawObject; 1 keeps the size from the
	 * method's width and height.
	 */
	public class SizeData {
		public int startPercent = 0;
		public int endPercent = 100;
		/**
		 * Start and end factors for width and height are interpolated independently over the same
		 * percent range.
		 */
		public float zoomStartWidth = 1;
		public float zoomEndWidth = 1;
		public float zoomStartHeight = 1;
		public float zoomEndHeight = 1;
		public SizeData() {
			startPercent = 0;
			endPercent = 100;
			zoomStartWidth = 1;
			zoomEndWidth = 1;
			zoomStartHeight = 1;
			zoomEndHeight = 1;
		}
	}

	/**
	 * Whole-degree rotations around each axis, interpolated and passed to UserPolygonRotate.
	 */
	public class AngleData {
		public int startPercent = 0;
		public int endPercent = 100;
		public int startXAngle = 0;
		public int endXAngle = 0;
		public int startYAngle = 0;
		public int endYAngle = 0;
		public int startZAngle = 0;
		public int endZAngle = 0;
		public AngleData() {
			startPercent = 0;
			endPercent = 100;
			startXAngle = 0;
			endXAngle = 0;
			startYAngle = 0;
			endYAngle = 0;
			startZAngle = 0;
			endZAngle = 0;
		}
	}

	/**
	 * Alpha interpolated over a percent range; the constructor from MethodData fixes it at
	 * md.alpha.
	 */
	public class AlphaData {
		public int startPercent = 0;
		public int endPercent = 100;
		public float startAlpha = 0;
		public float endAlpha = 0;
		public AlphaData() {
			startPercent = 0;
			endPercent = 100;
			startAlpha = 0;
			endAlpha = 0;
		}
		public AlphaData(MethodData md) {
			startPercent = 0;
			endPercent = 100;
			startAlpha = md.alpha;
			endAlpha = md.alpha;
		}
	}

	/**
	 * One texture resource loaded into texture slot index + 1, because slot 0 is used for the mov/
	 * streaming sequence.
	 */
	class ResourceData {
		public int nKind = 0; // 0: 이미지, 1: 연속이미지
		public String imagePath = "";
		/**
		 * For sequences, the frame count and frames per second passed to
		 * AniStreamingTextureLoadExt; files are named prefix1.ext, prefix2.ext and so on.
		 */
		public int nMovieCount = 0;
		public int nMovieImageCountOnSec = 0;
		public String movieFilePrefix = "";
		public String movieFolderPath = "";
	}

	private String szSaveVersion;
	/**
	 * Model file path from data.nae; only the part after the last backslash is used, and that file
	 * is looked up under the jba/ folder.
	 */
	private String szMaxFilePath;
	/**
	 * Design-space size used for every viewport-to-engine and viewport-to-screen conversion. The
	 * fields are static, so a pack's centering line overwrites them for every AdView.
	 */
	public static float VIEWPORT_WIDTH = 360.0f;
	public static float VIEWPORT_HEIGHT = 640.0f;
	/**
	 * Copy buffer of 1024 bytes, shared by every call of the static unzipFileAtPath.
	 */
	private static final byte[] buf = new byte[1024];
	/**
	 * eMethod values read from data.nae: 0 animation, 4 sound effect, 5 tap area, 7 plane, 9 move
	 * area, 10 zoom area.
	 */
	private final int METHOD_ANIMATION_PLAY = 0;
	private final int METHOD_SOUND_EFFECT_PLAY = 4;
	private final int METHOD_AREA_SET = 5;
	private final int METHOD_PLANE = 7;
	private final int METHOD_OBJECT_MOVE_AREA_SET = 9;
	private final int METHOD_OBJECT_ZOOM_AREA_SET = 10;

	/**
	 * Number of SharedPreferences slots, "unzipfolder0" to "unzipfolder3", that remember unzip
	 * folders and pack modification times.
	 */
	private final int MAX_UNZIP_CHECK_COUNT = 4;
	private final boolean CHECK_FILE_LAST_MODIFY_TIME = true;

	/**
	 * Starting animation chosen in onPostExecute; its replay timer uses firstmd.timer.
	 */
	private MethodData firstmd = null;
	private ArrayList<String> arMaterials = new ArrayList<String>();
	private ArrayList<MethodData> arMethods = new ArrayList<MethodData>();
	private ArrayList<ResourceData> arResources = new ArrayList<ResourceData>();
	private int nBackgroundColorR = 0;
	private int nBackgroundColorG = 0;
	private int nBackgroundColorB = 0;
	private int nBackgroundColorA = 0;
	private float fRotateHorizontal = 0.0f;
	private float fRotateVertical = 0.0f;
	/**
	 * Index in arMethods of the playing animation, or -1 before one starts; the poll loop and
	 * touch handling do nothing while it is negative.
	 */
	private int nCurrentPlayPos = -1;
	private Handler hdCheckAnimationEnd = null;
	private Handler hdCountFrame = null;
	private Handler hdLaunchDestroy = null;
	/**
	 * Tick counter advanced every 33 ms by hdCountFrame, only while no model file is loaded.
	 */
	private int mCurrentFrameForCustom = 0;
	/**
	 * Extraction folder, normalized in loadPak to end with "/" so file names can be appended
	 * directly.
	 */
	private String mExtractFolderPath = "";
	private float CameraFov = 0;
	private float CameraNear = 0;
	private float CameraFar = 10;
	private float CameraInitX = 0;
	private float CameraInitY = 0;
	private float CameraInitZ = 10;
	private float CameraTargetInitX = 0;
	private float CameraTargetInitY = 25;
	private float CameraTargetInitZ = 0;

	private int nMovAllCount = 0;
	private String szMovFilePrefix = "";
	private String szMovMappingObjectName = "";
	private int nMovFileCountInSec = 0;

	private float fLightPositionX = 20;
	private float fLightPositionY = 10;
	private float fLightPositionZ = 60;
	private float fLightRangeNear = 100;
	private float fLightRangeFar = 200;
	private float fLightAttribShiny = 40;
	private float fLightAttribAmbient = 0.1f;
	private float fLightColorR = 1;
	private float fLightColorG = 1;
	private float fLightColorB = 1;

	/**
	 * Last engine frame handled by the poll loop; the loop body runs only when the frame has
	 * changed since then.
	 */
	private int nTempLastFrame = -1;

	/**
	 * Volume from 0 to 1, set by setVolume in steps of 0.1 and reapplied after each sound is
	 * started.
	 */
	private float fVolume = 1.0f;

	private String soundPath;

	private String[] soundFileNames;

	/**
	 * One-shot guard so "Start AD" is reported once, on the first polled frame above 0.
	 */
	private boolean bWriteAdStartLog = false;
	/**
	 * The first animation's sound is held back until the engine reports a frame above 0, and is
	 * then played by the poll loop.
	 */
	private boolean bNeedToPlayFirstSound = false;
	private int nFirstSoundPos = -1;

	private UnzipPackTask upt = null;

	private boolean isAutoCameraPosition = false;

	private boolean isSoundOn = false;
	/**
	 * True when data.nae names a model file; hdCountFrame then neither draws planes nor advances
	 * its tick counter.
	 */
	private boolean isMaxLoad = false;

	private String lastException = "";

	/**
	 * One-shot guard so "End AD" is reported at most once, whichever path reaches the end first.
	 */
	private boolean isAlarmLaunchForEnd = false;

	/**
	 * Only matters when the pack has no background image or gradient; the GL view is then kept
	 * below other windows in popup mode. It must be set before loadPackData runs.
	 */
	public void setPopupMode(boolean bPopupMode) {
		bPopup = bPopupMode;
	}

	/**
	 * Entry point. A missing pack is reported through the callback and nothing is built. Otherwise
	 * the views and the GL surface are created, the extract folder is prepared, the unzip task is
	 * started, and the two polling handlers are scheduled. Parsing and engine setup happen later
	 * in UnzipPackTask.onPostExecute, once unzipping has finished or been skipped.
	 */
	public void loadPak(Context context, String szNPackFilePath, String szExtractFolderPath, boolean bForceOverwrite, LoadPackCallback callback) {
		loadStartTime = System.currentTimeMillis();
		mContext = context;
		this.callback = callback;
		File file = new File(szNPackFilePath);
		if (file.exists() == false) {
			if (this.callback != null) {
				this.callback.callback("Unzip Status", "Fail : File not found");
			}
			return;
		}
		// The container fills this layout; the GL view is added to it by loadPackData once the
		// pack has been parsed.
		container = new RelativeLayout(context);
		container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		addView(container);
		backView = new AdBackground(context);
		backView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		JbTechFunc.JbTechGLSurfaceCreate(context);
		// Rendering is set to wait here and released by the poll loop on the first frame change,
		// or at once when there is no first animation.
		JbTechFunc.RenderWaitSelect(1);
		File projDir = new File(szExtractFolderPath);
		if (projDir.exists() == false) {
			projDir.mkdirs();
		}
		if (szExtractFolderPath != null && szNPackFilePath != null &&
				szExtractFolderPath.length() != 0 && szNPackFilePath.length() != 0) {
			file = new File(szNPackFilePath);
			if (file.exists() == true) {
				// Ensures a trailing slash, e.g. "/sdcard/ad" becomes "/sdcard/ad/".
				if (szExtractFolderPath.substring(szExtractFolderPath.length() - 1).equals("/")) {
					mExtractFolderPath = szExtractFolderPath;
				} else {
					mExtractFolderPath = szExtractFolderPath + "/";
				}
				// The pack is unzipped unless the stored date string for this folder equals the
				// pack file's last-modified time in yyyyMMddHHmmss form; forcing, a missing folder
				// or a missing data.nae each turn unzipping back on.
				boolean overWrite = true;
				String szDate = getUnzipFileModifyDate(context, szExtractFolderPath);
				Date modifyDay = getLastModifyDate(context, new File(szNPackFilePath));
				String fileModifyDay = dateToString(modifyDay);
				if (szDate.equals(fileModifyDay)) {
					overWrite = false;
				}
				if (bForceOverwrite) overWrite = true;
				if (new File(szExtractFolderPath).exists() == false) {
					overWrite = true;
				}
				if (new File(szExtractFolderPath + "data.nae").exists() == false) {
					overWrite = true;
				}
				if (overWrite) {
					// unzipFileAtPath never overwrites existing files, so the old folder is
					// removed first; otherwise files from an older pack would survive an update.
					DeleteDir(mExtractFolderPath);
				}
				// The task unzips on a worker thread and then, on the UI thread, parses the pack
				// and configures the engine.
				upt = new UnzipPackTask(context, szNPackFilePath, mExtractFolderPath, true, overWrite);
				upt.execute();
				// Poll loop on the UI thread: it rereads the engine frame every 10 ms and, when
				// the frame changes, handles first-frame setup, start and end reports, chaining to
				// the next animation and frame-triggered sound effects.
				hdCheckAnimationEnd = new Handler() {
					@Override
					public void handleMessage(Message msg) {
						// From 5 s after loadPak on, SurfaceTest returning 1 is taken as a failed
						// surface: it is reported once, and the view is torn down. Returning here
						// skips the reschedule at the end, so polling stops.
						if (isSurfaceCreateFail == false && loadStartTime + 5000 < System.currentTimeMillis()) {
							if (JbTechFunc.SurfaceTest() == 1) {
								isSurfaceCreateFail = true;
								if (AdView.this.callback != null) {
									AdView.this.callback.callback("Error", "Surface Create Fail");
								}
								AdView.this.doDestroy();
								return;
							}
						}
						int nCurrentFrame = JbTechFunc.KeyAniCurrentFrame();
						if (nCurrentFrame != nTempLastFrame) {
							if (nCurrentPlayPos >= 0) {
								// First frame change while an animation is selected: rendering is
								// released once.
								if (isStartFrame == false) {
									JbTechFunc.RenderWaitSelect(0);
									isStartFrame = true;
								}
								if (bWriteAdStartLog == false && nCurrentFrame > 0) {
									bWriteAdStartLog = true;
									if (AdView.this.callback != null) {
										AdView.this.callback.callback("AD Status", "Start AD");
									}
								}
								// Plays the first animation's sound now that playback has moved
								// past frame 0.
								if (bNeedToPlayFirstSound && nCurrentFrame > 0) {
									bNeedToPlayFirstSound = false;
									JbTechFunc.SoundPlay(nFirstSoundPos);
								}
								MethodData md = arMethods.get(nCurrentPlayPos);
								// "End AD" requires the frame to be exactly endFrame, so a poll
								// that skips that frame misses it here; the chaining branch below
								// also reports it.
								if (nCurrentFrame == md.endFrame) {
									if (isAlarmLaunchForEnd == false && md.data2.equals("1")) {
										isAlarmLaunchForEnd = true;
										if (AdView.this.callback != null) {
											AdView.this.callback.callback("AD Status", "End AD");
										}
									}
								}
								// A non-looping animation with a successor is switched once the
								// frame reaches or passes its endFrame; the first method whose
								// name matches wins because of the break.
								if (md.isAnimationReplay == false && md.nextanimation.equals(" ") == false) {
									if (nCurrentFrame >= md.endFrame) {
										for (int i = 0; i < arMethods.size(); i++) {
											if (arMethods.get(i).name.equals(md.nextanimation)) {
												if (isAlarmLaunchForEnd == false && md.data2.equals("1")) {
													isAlarmLaunchForEnd = true;
													if (AdView.this.callback != null) {
														AdView.this.callback.callback("AD Status", "End AD");
													}
												}
												// Sound flags are cleared so the sound effects of
												// the new animation can fire again. The range is set
												// by length and start position between pause and
												// resume.
												clearPlaySoundFlag();
												JbTechFunc.KeyAniPause();
												JbTechFunc.KeyAniResume();
												JbTechFunc.KeyFrameLengthInp(arMethods.get(i).endFrame);
												JbTechFunc.KeyFrameStartPosition(arMethods.get(i).startFrame);
												// A looping successor with a successor of its own
												// and a positive replayCount gets a timer that ends
												// the loop; a looping successor without these loops
												// until a tap switches it.
												if (arMethods.get(i).isAnimationReplay) {
													JbTechFunc.KeyAniPlayLoop(1);
													if (arMethods.get(i).nextanimation.length() > 0 && arMethods.get(i).replayCount > 0) {
														final int tempPos = i;
														int frameCount = (arMethods.get(i).endFrame - arMethods.get(i).startFrame);
														// Assumes 30 frames per second; e.g. frames 0..60
														// with replayCount 3 give 60 * 3 * 1000 / 30 = 6000
														// ms.
														int time = frameCount * arMethods.get(i).replayCount * 1000 / 30;
														arMethods.get(i).timer = new Timer();
														// The timer fires on its own thread and hands the switch to the
														// UI thread. It reads nCurrentPlayPos when the switch runs, so the
														// successor is resolved from whatever is playing then.
														arMethods.get(i).timer.schedule(new TimerTask() {
															// Runs on the timer thread; it only posts the switch
															// to the UI thread.
															@Override
															public void run() {
																// Handed to the UI thread, where the polling loop and taps also
																// switch animations.
																hdCheckAnimationEnd.post(new Runnable() {
																	@Override
																	public void run() {
																		MethodData md = arMethods.get(nCurrentPlayPos);
																		for (int i = 0; i < arMethods.size(); i++) {
																			// This path resets only the key frame range and loop
																			// mode of the successor; texture animation and sound
																			// are not restarted here.
																			if (arMethods.get(i).name.equals(md.nextanimation)) {
																				clearPlaySoundFlag();
																				JbTechFunc.KeyAniPause();
																				JbTechFunc.KeyAniResume();
																				JbTechFunc.KeyFrameLengthInp(arMethods.get(i).endFrame);
																				JbTechFunc.KeyFrameStartPosition(arMethods.get(i).startFrame);
																				if (arMethods.get(i).isAnimationReplay) {
																					JbTechFunc.KeyAniPlayLoop(1);
																				} else {
																					JbTechFunc.KeyAniPlayLoop(0);
																				}
																				nCurrentPlayPos = i;
																				// Drops the reference to the timer that has just
																				// fired, so cancelTimer does not cancel it again.
																				arMethods.get(tempPos).timer = null;
																			}
																		}
																	}
																});
															}
														}, time);
													}
												} else {
													JbTechFunc.KeyAniPlayLoop(0);
												}
												// md now refers to the new animation, so the
												// sound-effect scan below matches baseanimation
												// against the new name.
												nCurrentPlayPos = i;
												md = arMethods.get(nCurrentPlayPos);
												// data1 holds "object,textureIndex,sound,loop"; e.g.
												// "car,2,horn,1" links texture animation 2 to "car",
												// restarts it, plays "horn" if listed in
												// soundFileNames, and loops the texture. Strings of
												// 3 characters or fewer are ignored.
												if (md.data1.length() > 3) {
													String[] ar = md.data1.split(",");
													JbTechFunc.TextureAniPlay(Integer.parseInt(ar[1]), 1);
													JbTechFunc.TextureAniLink(Integer.parseInt(ar[1]), ar[0]);
													JbTechFunc.TextureAniRePlay(Integer.parseInt(ar[1]));
													// The sound name must be longer than one character
													// and must exactly match an entry of soundFileNames,
													// which had its spaces removed at load; unknown
													// names play nothing.
													if (ar != null && ar.length > 2 && ar[2].length() > 1) {
														md.isPlaySound = true;
														int nTempPos = -1;
														for (int j = 0; j < soundFileNames.length; j++) {
															if (soundFileNames[j].equals(ar[2])) {
																nTempPos = j;
																break;
															}
														}
														if (nTempPos >= 0) {
															JbTechFunc.SoundPlay(nTempPos);
															JbTechFunc.SoundVolume(fVolume);
														}
													}
													// A loop flag of "1" loops the texture animation;
													// any other value plays it once.
													if (ar != null && ar.length > 3) {
														if (ar[3].equals("1")) {
															JbTechFunc.TextureAniLoop(Integer.parseInt(ar[1]), 1);
														} else {
															JbTechFunc.TextureAniLoop(Integer.parseInt(ar[1]), 0);
														}
													}
												}
												break;
											}
										}
									}
								}
								// Sound-effect methods fire once when their base animation is
								// playing and the frame has passed startFrame. The comparison is
								// strict, so startFrame 0 fires from frame 1 on.
								for (int i = 0; i < arMethods.size(); i++) {
									MethodData md2 = arMethods.get(i);
									if (md2.eMethod == METHOD_SOUND_EFFECT_PLAY && md2.startFrame < nCurrentFrame) {
										if (md2.isPlaySound == false && md.name.equals(md2.baseanimation)) {
											int nTempPos = -1;
											for (int j = 0; j < soundFileNames.length; j++) {
												if (soundFileNames[j].equals(md2.filePath)) {
													nTempPos = j;
													break;
												}
											}
											if (md2.isPlaySound == false) {
												if (nTempPos >= 0) {
													JbTechFunc.SoundPlay(nTempPos);
													JbTechFunc.SoundVolume(fVolume);
													md2.isPlaySound = true;
												}
											}
										}
									}
								}
							}
							// Recorded only after a changed frame is handled, so each frame is
							// processed at most once.
							nTempLastFrame = nCurrentFrame;
						}
						// Reschedules itself; doDestroy removes the pending message to stop the
						// loop.
						hdCheckAnimationEnd.sendEmptyMessageDelayed(0, 10);
						super.handleMessage(msg);
					}
				};
				hdCheckAnimationEnd.sendEmptyMessageDelayed(0, 10);
				// Custom plane animation loop on the UI thread, first run after 1 s and then every
				// 33 ms. Each method with play segments is posed for the current tick and drawn,
				// using its polygon id equal to its arMethods index.
				hdCountFrame = new Handler() {
					@Override
					public void handleMessage(Message msg) {
						if (isMaxLoad == false) {
							for (int i = 0; i < arMethods.size(); i++) {
								MethodData md = arMethods.get(i);
								if (md.arAniPlayData != null && md.arAniPlayData.size() > 0) {
									ObjectDrawData odd = getObjectDrawDataByFrame(md, mCurrentFrameForCustom);
									// -1000 is ObjectDrawData's default, meaning no pose was
									// computed; the plane is then drawn at its base position with
									// unit scale and no rotation.
									if (odd.x == -1000 || odd.y == -1000 || odd.z == -1000) {
										drawObject(i, md.x, md.y, md.z, 1, 1, 0, 0, 0);
									} else {
										drawObject(i, odd.x, odd.y, odd.z, odd.wzoom, odd.hzoom, odd.angleX, odd.angleY, odd.angleZ);
									}
								}
							}
							mCurrentFrameForCustom++;
						}
						hdCountFrame.sendEmptyMessageDelayed(0, 33);
						super.handleMessage(msg);
					}
				};
				// The first tick waits 1 s, giving the unzip and load a head start.
				hdCountFrame.sendEmptyMessageDelayed(0, 1000);
			}
		}

	}
	/**
	 * Only the context and the pinch detector are set here; views and engine state are created by
	 * loadPak.
	 */
	public AdView(Context context) {
		super(context);
		mContext = context;
		mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
	}

	/**
	 * Depth-first recursive delete: children go first because a non-empty directory cannot be
	 * deleted. listFiles returns null for a plain or missing path, and then only the path itself
	 * is deleted.
	 */
	public void DeleteDir(String path) {
		File file = new File(path);
		File[] childFileList = file.listFiles();
		if (childFileList != null) {
			for (File childFile : childFileList) {
				if (childFile.isDirectory()) {
					DeleteDir(childFile.getAbsolutePath());
				} else {
					childFile.delete();
				}
			}
		}
		if (file != null) {
			file.delete();
		}
	}

	/**
	 * Converts a position in viewport units into engine space and applies scale, position,
	 * rotation and the texture from data1 to user polygon i. In engine space the full viewport
	 * width spans 41.6 units centred on 0 and the height spans 72 units with y pointing up.
	 */
	private void drawObject(int i, float x, float y, float z, float wzoom, float hzoom, float angleX, float angleY, float angleZ) {
		// Half-extents: the full viewport width maps to 20.8 and the full height to 35.8. E.g.
		// width 180 of 360 gives 10.4, and height 320 of 640 gives 17.9.
		float tempw = (arMethods.get(i).width / VIEWPORT_WIDTH) * 20.8f;
		float temph = (arMethods.get(i).height / VIEWPORT_HEIGHT) * 35.8f;
		JbTechFunc.UserPolygonScale(i, tempw * wzoom, temph * hzoom, 5.0f);
		JbTechFunc.UserPolygonControl(i, 0);
		// With a 360 by 640 viewport, x = 90 gives 0.25 * 41.6 - 20.8 = -10.4. Adding the
		// half-width 10.4 below centres a 180-wide plane at 0.
		float tempx = (x / VIEWPORT_WIDTH) * 41.6f - 20.8f;
		// Flips the top-left viewport y to an upward axis, measured at the plane's centre; e.g. y
		// = 160 and height 320 give 72 - 320 * 0.1125 = 36, which is placed at 34 after the -2
		// offset.
		float tempy2 = 72.0f - (((arMethods.get(i).height / 2.0f) + y) * (72.0f / VIEWPORT_HEIGHT));
		JbTechFunc.UserPolygonPos(i, tempx + tempw, tempy2 - 2.0f, z);
		JbTechFunc.UserPolygonRotate(i, angleX, angleY, angleZ);
		// For planes, data1 is "textureIndex,loopFlag": the first field selects the texture linked
		// to the polygon, and "1" in the second field loops it.
		String[] ar = arMethods.get(i).data1.split(",");
		int[] t = new int[1];
		t[0] = Integer.parseInt(ar[0]);
		JbTechFunc.UserPolygonTextureLink(i, 1, t);
		JbTechFunc.TextureAniPlay(Integer.parseInt(ar[0]), 1);
		if (ar[1].equals("1")) {
			JbTechFunc.TextureAniLoop(Integer.parseInt(ar[0]), 1);
		} else {
			JbTechFunc.TextureAniLoop(Integer.parseInt(ar[0]), 0);
		}
	}

	/**
	 * Streams every entry of the archive into completeDir, which must end with a separator because
	 * names are appended directly. Entries that resolve outside the folder are skipped, and
	 * existing files are never overwritten. Any failure is rethrown wrapped in an Exception after
	 * the stream is closed.
	 */
	public static void unzipFileAtPath(String targetZip, String completeDir, boolean isDirCre) throws Exception {
		ZipInputStream in = null;
		try {
			File fCompleteDir = new File(completeDir);
			if (isDirCre) fCompleteDir.mkdirs();
			in = new ZipInputStream(new FileInputStream(targetZip));

			for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
				String mkDirNm = "";

				String entryName = entry.getName();
				// An entry such as "../x.png" canonicalizes outside completeDir and is skipped.
				if (!isInsideDir(fCompleteDir, new File(completeDir + entryName))) {
					continue;
				}
				// Creates the entry's parent folders. For a directory entry such as "img/" this
				// creates the directory itself, so the exists check below skips writing it.
				if (entry.getName().lastIndexOf("/") > 0) {
					mkDirNm = entryName.substring(0, entryName.lastIndexOf("/"));
					File mkDir = new File(completeDir + mkDirNm);
					mkDir.mkdirs();
				}
				File file = new File(completeDir + entry.getName());
				if (file.exists() == false) {
					FileOutputStream out = new FileOutputStream(completeDir + entry.getName());
					try {
						for (;;) {
							int bytes_read = in.read(buf);
							if (bytes_read == -1) {
								break;
							}
							out.write(buf, 0, bytes_read);
						}
					} finally {
						out.close();
					}
				}
			}
		} catch (Exception e) {
			// Wraps every failure, including IOException from a corrupt archive, so the caller
			// sees one exception type.
			throw new Exception(e);
		} finally {
			if (in != null) {
				in.close();
			}
		}
	}

	/**
	 * Compares canonical paths with a trailing separator added to the base, so "/data/ad2/x" is
	 * not accepted as inside "/data/ad".
	 */
	private static boolean isInsideDir(File dir, File file) throws IOException {
		String base = dir.getCanonicalPath();
		if (!base.endsWith(File.separator)) {
			base += File.separator;
		}
		return file.getCanonicalPath().startsWith(base);
	}

	/**
	 * Parses the line-based data.nae in a fixed order: header lines, camera, movie, light, sound,
	 * auto-camera flag, counted material, resource and method blocks, then optional trailing lines
	 * for colour, buttons, viewport and background. It needs backView and container from loadPak.
	 * Any parse error ends parsing, stores the message in lastException and returns false, leaving
	 * whatever was assigned before the error.
	 */
	boolean loadPackData(Context context, String packDataFilePath) throws IOException {
		File myFile = new File(packDataFilePath);
		FileInputStream fIn = new FileInputStream(myFile);
		BufferedReader reader = new BufferedReader(new InputStreamReader(fIn));
		try {
			String line = reader.readLine();
			szSaveVersion = line;
			// Any other version string is rejected without parsing the rest.
			if (szSaveVersion.equals("1.0.0.0")) {
				// MAX
				reader.readLine();
				line = reader.readLine();
				szMaxFilePath = line;
				// A non-empty model path switches hdCountFrame off for the whole run.
				if (szMaxFilePath.length() > 0) {
					isMaxLoad = true;
				} else {
					isMaxLoad = false;
				}
				// MAX 자동 로딩시 필요 정보
				reader.readLine();
				reader.readLine();
				reader.readLine();
				line = reader.readLine();
				// These lines separate fields with ";", unlike the "#@@@#" used in the counted
				// blocks.
				String[] arPos = line.split(";");
				CameraFov = Float.parseFloat(arPos[0]);
				CameraNear = Float.parseFloat(arPos[1]);
				CameraFar = Float.parseFloat(arPos[2]);
				line = reader.readLine();
				arPos = line.split(";");
				CameraInitX = Float.parseFloat(arPos[0]);
				CameraInitY = Float.parseFloat(arPos[1]);
				CameraInitZ = Float.parseFloat(arPos[2]);
				line = reader.readLine();
				arPos = line.split(";");
				CameraTargetInitX = Float.parseFloat(arPos[0]);
				CameraTargetInitY = Float.parseFloat(arPos[1]);
				CameraTargetInitZ = Float.parseFloat(arPos[2]);
				// 동영상 정보 저장
				line = reader.readLine();
				arPos = line.split(";");
				// Field 0 of the movie line is not read; field 1 is the frame count and field 2
				// the frames per second.
				nMovAllCount = Integer.parseInt(arPos[1]);
				nMovFileCountInSec = Integer.parseInt(arPos[2]);
				// Without a mapping object name, szMovMappingObjectName stays empty and
				// onPostExecute loads no movie texture.
				if (arPos.length > 3) {
					szMovMappingObjectName = arPos[3];
					szMovFilePrefix = arPos[4];
				}
				// 광원 위치
				line = reader.readLine();
				arPos = line.split(";");
				fLightPositionX = Float.parseFloat(arPos[0]);
				fLightPositionY = Float.parseFloat(arPos[1]);
				fLightPositionZ = Float.parseFloat(arPos[2]);
				// 광원 범위
				line = reader.readLine();
				arPos = line.split(";");
				fLightRangeNear = Float.parseFloat(arPos[0]);
				fLightRangeFar = Float.parseFloat(arPos[1]);
				// 광원 속성
				line = reader.readLine();
				arPos = line.split(";");
				fLightAttribShiny = Float.parseFloat(arPos[0]);
				fLightAttribAmbient = Float.parseFloat(arPos[1]);
				// 광원 색상
				line = reader.readLine();
				arPos = line.split(";");
				fLightColorR = Float.parseFloat(arPos[0]);
				fLightColorG = Float.parseFloat(arPos[1]);
				fLightColorB = Float.parseFloat(arPos[2]);
				// 사운드 파일 경로
				line = reader.readLine();
				soundPath = line;
				// 사운드 파일 이름 목록
				line = reader.readLine();
				// Spaces are removed so that names from data1 and filePath are compared against
				// compact names.
				soundFileNames = line.split(",");
				for (int i = 0; i < soundFileNames.length; i++) {
					soundFileNames[i] = soundFileNames[i].replace(" ", "");
				}
				line = reader.readLine();
				// "1" lets the engine place the camera; anything else applies the camera values
				// read above.
				isAutoCameraPosition = (line.equals("1"));
				// 재질 정보 만큼 루프
				int nCount = Integer.parseInt(reader.readLine());
				arMaterials.clear();
				for (int i = 0; i < nCount; i++) {
					line = reader.readLine();
					arMaterials.add(line);
				}
				// 리소스 정보 루프
				nCount = Integer.parseInt(reader.readLine());
				// Each resource line has 6 "#@@@#" fields: kind, image path, frame count, frames
				// per second, folder path and prefix.
				arResources.clear();
				for (int i = 0; i < nCount; i++) {
					line = reader.readLine();
					String[] ar = line.split("#@@@#");
					ResourceData rd = new ResourceData();
					rd.nKind = Integer.parseInt(ar[0]);
					// A lone space encodes an empty field and is turned into "" here and in the
					// other optional fields.
					if (ar[1].equals(" ")) {
						rd.imagePath = "";
					} else {
						rd.imagePath = ar[1];
					}
					rd.nMovieCount = Integer.parseInt(ar[2]);
					rd.nMovieImageCountOnSec = Integer.parseInt(ar[3]);
					if (ar[4].equals(" ")) {
						rd.movieFolderPath = "";
					} else {
						rd.movieFolderPath = ar[4];
					}
					if (ar[5].equals(" ")) {
						rd.movieFilePrefix = "";
					} else {
						rd.movieFilePrefix = ar[5];
					}
					arResources.add(rd);
				}
				// 메소드 저장 루프
				nCount = Integer.parseInt(reader.readLine());
				// Each method line has 23 "#@@@#" fields in this order; numeric fields are parsed
				// as integers even where they are stored as floats.
				arMethods.clear();
				for (int i = 0; i < nCount; i++) {
					line = reader.readLine();
					String[] ar = line.split("#@@@#");
					MethodData md = new MethodData();
					// 메소드 데이터 생성
					md.actionFrame = Integer.parseInt(ar[0]);
					// Parsed as an int, so alpha below can only hold whole values.
					md.eMethod = Integer.parseInt(ar[1]);
					md.endFrame = Integer.parseInt(ar[2]);
					md.filePath = ar[3];
					md.height = Integer.parseInt(ar[4]);
					md.name = ar[5];
					md.startFrame = Integer.parseInt(ar[6]);
					md.width = Integer.parseInt(ar[7]);
					md.x = Integer.parseInt(ar[8]);
					md.y = Integer.parseInt(ar[9]);
					md.z = Integer.parseInt(ar[10]);
					md.alpha = Integer.parseInt(ar[11]);
					// Flags are "1" for true and anything else for false.
					md.isFirstAnimation = ar[12].equals("1");
					md.isAnimationReplay = ar[13].equals("1");
					md.replayCount = Integer.parseInt(ar[14]);
					md.nextanimation = ar[15];
					md.baseanimation = ar[16];
					md.data1 = ar[17];
					md.data2 = ar[18];
					md.data3 = ar[19];
					md.data4 = ar[20];
					md.data5 = ar[21];
					md.data6 = ar[22];
					if (md.data1.equals(" ")) md.data1 = "";
					if (md.data2.equals(" ")) md.data2 = "";
					if (md.data3.equals(" ")) md.data3 = "";
					if (md.data4.equals(" ")) md.data4 = "";
					if (md.data5.equals(" ")) md.data5 = "";
					if (md.data6.equals(" ")) md.data6 = "";
					// 애니메이션 플레이 정보 루프
					int tempCount = Integer.parseInt(reader.readLine());
					// After each method line come its play segments: a count, then for each
					// segment a "name#@@@#launchFrame" line and a count of moves. Each move line
					// "sx#@@@#sy#@@@#ex#@@@#ey" is followed by five counted blocks in the fixed
					// order angle, size, time, z order, alpha. The order must match the writer
					// exactly.
					for (int aa = 0; aa < tempCount; aa++) {
						AnimationPlayData apd = new AnimationPlayData();
						md.arAniPlayData.add(apd);
						line = reader.readLine();
						ar = line.split("#@@@#");
						apd.animationName = ar[0];
						apd.nLaunchFrame = Integer.parseInt(ar[1]);
						// 애니메이션 데이터 루프
						int tempCount2 = Integer.parseInt(reader.readLine());
						for (int bb = 0; bb < tempCount2; bb++) {
							AnimationData ad = new AnimationData();
							apd.arAnimations.add(ad);
							line = reader.readLine();
							ar = line.split("#@@@#");
							ad.startx = Float.parseFloat(ar[0]);
							ad.starty = Float.parseFloat(ar[1]);
							ad.endx = Float.parseFloat(ar[2]);
							ad.endy = Float.parseFloat(ar[3]);
							// 애니메이션 세부 데이터 루프
							// 각도 정보
							int tempCount3 = Integer.parseInt(reader.readLine());
							// Each block starts with its own count line, even when the count is 0.
							for (int cc = 0; cc < tempCount3; cc++) {
								AngleData angle = new AngleData();
								ad.arAngles.add(angle);
								line = reader.readLine();
								ar = line.split("#@@@#");
								angle.startPercent = Integer.parseInt(ar[0]);
								angle.endPercent = Integer.parseInt(ar[1]);
								angle.startXAngle = Integer.parseInt(ar[2]);
								angle.endXAngle = Integer.parseInt(ar[3]);
								// Angle lines with only 4 fields set the X angles; Y and Z keep 0.
								if (ar.length > 4) {
									angle.startYAngle = Integer.parseInt(ar[4]);
									angle.endYAngle = Integer.parseInt(ar[5]);
									angle.startZAngle = Integer.parseInt(ar[6]);
									angle.endZAngle = Integer.parseInt(ar[7]);
								}
							}
							// 애니메이션 세부 데이터 루프
							// 크기 정보
							int tempCount4 = Integer.parseInt(reader.readLine());
							for (int cc = 0; cc < tempCount4; cc++) {
								SizeData size = new SizeData();
								ad.arSizes.add(size);
								line = reader.readLine();
								ar = line.split("#@@@#");
								size.startPercent = Integer.parseInt(ar[0]);
								size.endPercent = Integer.parseInt(ar[1]);
								size.zoomStartWidth = Float.parseFloat(ar[2]);
								size.zoomEndWidth = Float.parseFloat(ar[3]);
								size.zoomStartHeight = Float.parseFloat(ar[4]);
								size.zoomEndHeight = Float.parseFloat(ar[5]);
							}
							// 애니메이션 세부 데이터 루프
							// 타임 정보
							int tempCount5 = Integer.parseInt(reader.readLine());
							for (int cc = 0; cc < tempCount5; cc++) {
								TimeData time = new TimeData();
								ad.arTimes.add(time);
								line = reader.readLine();
								ar = line.split("#@@@#");
								time.startPercent = Integer.parseInt(ar[0]);
								time.endPercent = Integer.parseInt(ar[1]);
								time.time = Integer.parseInt(ar[2]);
							}
							// 애니메이션 세부 데이터 루프
							// Z 순서 정보
							int tempCount6 = Integer.parseInt(reader.readLine());
							for (int cc = 0; cc < tempCount6; cc++) {
								ZorderData zorder = new ZorderData();
								ad.arZorders.add(zorder);
								line = reader.readLine();
								ar = line.split("#@@@#");
								zorder.startPercent = Integer.parseInt(ar[0]);
								zorder.endPercent = Integer.parseInt(ar[1]);
								zorder.startZorder = Float.parseFloat(ar[2]);
								zorder.endZorder = Float.parseFloat(ar[3]);
							}
							// 애니메이션 세부 데이터 루프
							// 알파 정보
							int tempCount7 = Integer.parseInt(reader.readLine());
							for (int cc = 0; cc < tempCount7; cc++) {
								AlphaData alpha = new AlphaData();
								ad.arAlphas.add(alpha);
								line = reader.readLine();
								ar = line.split("#@@@#");
								alpha.startPercent = Integer.parseInt(ar[0]);
								alpha.endPercent = Integer.parseInt(ar[1]);
								alpha.startAlpha = Float.parseFloat(ar[2]);
								alpha.endAlpha = Float.parseFloat(ar[3]);
							}
						}
					}
					arMethods.add(md);
				}

				// The trailing lines are optional: readLine returns null at end of file, and lines
				// with an unexpected field count are ignored, leaving the defaults.
				line = reader.readLine();
				if (line != null) {
					String[] ar = line.split(";");
					if (ar != null && ar.length == 4) {
						nBackgroundColorR = Integer.parseInt(ar[0]);
						nBackgroundColorG = Integer.parseInt(ar[1]);
						nBackgroundColorB = Integer.parseInt(ar[2]);
						nBackgroundColorA = Integer.parseInt(ar[3]);
					}
				}
				// 버튼 관련 설정 정보
				line = reader.readLine();
				if (line != null) {
					String[] ar = line.split(";");
					if (ar != null && ar.length == 6) {
						nCloseBtnPosX = Integer.parseInt(ar[0]);
						nCloseBtnPosY = Integer.parseInt(ar[1]);
						nSoundBtnPosX = Integer.parseInt(ar[2]);
						nSoundBtnPosY = Integer.parseInt(ar[3]);
						nBtnSizeWidth = Integer.parseInt(ar[4]);
						nBtnSizeHeight = Integer.parseInt(ar[5]);
					}
				}
				// 센터링 관련 설정 정보
				line = reader.readLine();
				if (line != null) {
					String[] ar = line.split(";");
					if (ar != null && ar.length == 2) {
						// Overrides the static viewport for all later coordinate conversions,
						// including touch areas.
						VIEWPORT_WIDTH = Integer.parseInt(ar[0]);
						VIEWPORT_HEIGHT = Integer.parseInt(ar[1]);
					}
				}
				// 백그라운드 관련 설정 정보
				line = reader.readLine();
				if (line != null) {
					String[] ar = line.split(";");
					// The number of fields picks the background: 1 is an image name, 16 a gradient
					// with points, colours and a rectangle, and 17 the same gradient plus an
					// image.
					if (ar != null && ar.length == 1) {
						backView.szBackGroundImage = ar[0];
					} else if (ar != null && ar.length == 16) {
						backView.nBackGradientStartX = Integer.parseInt(ar[0]);
						backView.nBackGradientStartY = Integer.parseInt(ar[1]);
						backView.nBackGradientStartR = Integer.parseInt(ar[2]);
						backView.nBackGradientStartG = Integer.parseInt(ar[3]);
						backView.nBackGradientStartB = Integer.parseInt(ar[4]);
						backView.nBackGradientStartA = Integer.parseInt(ar[5]);
						backView.nBackGradientEndX = Integer.parseInt(ar[6]);
						backView.nBackGradientEndY = Integer.parseInt(ar[7]);
						backView.nBackGradientEndR = Integer.parseInt(ar[8]);
						backView.nBackGradientEndG = Integer.parseInt(ar[9]);
						backView.nBackGradientEndB = Integer.parseInt(ar[10]);
						backView.nBackGradientEndA = Integer.parseInt(ar[11]);
						backView.nBackGradientRectLeft = Integer.parseInt(ar[12]);
						backView.nBackGradientRectTop = Integer.parseInt(ar[13]);
						backView.nBackGradientRectRight = Integer.parseInt(ar[14]);
						backView.nBackGradientRectBottom = Integer.parseInt(ar[15]);
					} else if (ar != null && ar.length == 17) {
						backView.nBackGradientStartX = Integer.parseInt(ar[0]);
						backView.nBackGradientStartY = Integer.parseInt(ar[1]);
						backView.nBackGradientStartR = Integer.parseInt(ar[2]);
						backView.nBackGradientStartG = Integer.parseInt(ar[3]);
						backView.nBackGradientStartB = Integer.parseInt(ar[4]);
						backView.nBackGradientStartA = Integer.parseInt(ar[5]);
						backView.nBackGradientEndX = Integer.parseInt(ar[6]);
						backView.nBackGradientEndY = Integer.parseInt(ar[7]);
						backView.nBackGradientEndR = Integer.parseInt(ar[8]);
						backView.nBackGradientEndG = Integer.parseInt(ar[9]);
						backView.nBackGradientEndB = Integer.parseInt(ar[10]);
						backView.nBackGradientEndA = Integer.parseInt(ar[11]);
						backView.nBackGradientRectLeft = Integer.parseInt(ar[12]);
						backView.nBackGradientRectTop = Integer.parseInt(ar[13]);
						backView.nBackGradientRectRight = Integer.parseInt(ar[14]);
						backView.nBackGradientRectBottom = Integer.parseInt(ar[15]);
						backView.szBackGroundImage = ar[16];
					}
				}


				fIn.close();
				JbTechFunc.glView.setVisibility(View.VISIBLE);
				JbTechFunc.glView.setFocusable(true);
				JbTechFunc.glView.setFocusableInTouchMode(true);
				// With a background image or gradient the GL view is always on top; otherwise
				// popup mode keeps it below.
				if (backView.szBackGroundImage.length() > 0 || backView.nBackGradientStartX >= 0) {
					JbTechFunc.glView.setZOrderOnTop(true);
				} else {
					JbTechFunc.glView.setZOrderOnTop(bPopup ? false : true);
				}
				// Only a successful parse attaches the GL view to the container.
				container.addView(JbTechFunc.glView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
				return true;
			} else {
				lastException = "Pack version is lower than SDK version.";
				return false;
			}
		} catch (Exception e) {
			// Also catches runtime errors such as NumberFormatException, a short field array, or a
			// null line at an early end of file being split.
			lastException = e.getMessage();
			return false;
		} finally {
			fIn.close();
		}
	}

	/**
	 * Returns the text after the last backslash, e.g. "C:\ad\model.jba" gives "model.jba". A path
	 * without any backslash, including one using "/", gives "".
	 */
	public String getFileName(String szFullPath) {
		String s = "";
		int nSize = szFullPath.length();
		if (nSize == 0) return s;
		if (szFullPath.indexOf("\\") >= 0) {
			for (int i = nSize - 1; i >= 0; i--) {
				if (szFullPath.substring(i, i + 1).equals("\\")) {
					s = szFullPath.substring(i + 1);
					break;
				}
			}
		}
		return s;
	}

	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	private void midPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	/**
	 * doInBackground unzips or skips on a worker thread, so its "Unzip Status" callbacks arrive
	 * off the UI thread. onPostExecute runs on the UI thread and performs every engine call.
	 */
	class UnzipPackTask extends AsyncTask<String, Integer, Integer> {

		String targetZip;
		String completeDir;
		boolean isDirCre;
		/**
		 * When false, the existing folder is used as is and only "Skip" is reported.
		 */
		boolean overWrite;

		Context context;

		UnzipPackTask(Context context, String targetZip, String completeDir, boolean isDirCre, boolean overWrite) {
			this.context = context;
			this.targetZip = targetZip;
			this.completeDir = completeDir;
			this.isDirCre = isDirCre;
			this.overWrite = overWrite;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		/**
		 * Runs even if unzipping failed, because doInBackground swallows the error. A missing
		 * data.nae then makes loadPackData throw, and that is reported as a load failure.
		 */
		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			try {
				if (callback != null) {
					callback.callback("AD Status", "Start Load");
				}
				if (loadPackData(context, completeDir + "data.nae") == false) {
					if (callback != null) {
						callback.callback("AD Status", "Pack Data load fail. Msg : " + lastException);
					}
				} else {
					// Setup is skipped if doDestroy has already cleared the GL view or cancelled
					// this task.
					if (JbTechFunc.glView != null && isCancelled() == false) {
						// Per-gesture touch state lives in this listener; only the rotation,
						// scale, zoom target and active pointer are shared with the rest of the
						// view.
						JbTechFunc.glView.setOnTouchListener(new OnTouchListener() {
							boolean isAreaSet = false;
							boolean isObjectMove = false;
							boolean isObjectZoom = false;
							private float fTempTouchDownPosX = -1;
							private float fTempTouchDownPosY = -1;
							MethodData clickMd = null;
							MethodData moveMd = null;

							private float fTouchDownX = -1.0f;
							private float fTouchDownY = -1.0f;
							private boolean bMoveMargin = false;
							// Movement within 15 px of the down point still counts as a tap;
							// moving past it sets bMoveMargin and turns the gesture into a drag.
							private int nMoveMargin = 15;

							@Override
							public boolean onTouch(View v, MotionEvent event) {
								// The pinch detector sees every event first, so onScale can run
								// before the switch below.
								mScaleDetector.onTouchEvent(event);
								switch (event.getAction()) {
								// Resets the gesture state and scans every area active at the
								// current frame. Tap, move and zoom areas are checked; a later
								// matching area of the same kind replaces an earlier one.
								case MotionEvent.ACTION_DOWN: {
									isAreaSet = false;
									isObjectMove = false;
									isObjectZoom = false;
									// true when the touch hit an area that reacts to it
									boolean consumed = false;
									bMoveMargin = false;
									bStartToZoom = false;
									zoomMd = null;
									final float x = event.getX();
									final float y = event.getY();
									mLastTouchX = x;
									mLastTouchY = y;
									mActivePointerId = event.getPointerId(0);
									fTempTouchDownPosX = fTouchDownX = event.getX();
									fTempTouchDownPosY = fTouchDownY = event.getY();
									if (nCurrentPlayPos >= 0) {
										int nCurrentFrame = JbTechFunc.KeyAniCurrentFrame();
										MethodData curmd = arMethods.get(nCurrentPlayPos);
										for (int i = 0; i < arMethods.size(); i++) {
											if (arMethods.get(i).eMethod == METHOD_AREA_SET) {
												MethodData md = arMethods.get(i);
												// Both frame bounds are inclusive.
												if (nCurrentFrame >= md.startFrame && nCurrentFrame <= md.endFrame) {
													if (md.baseanimation.length() == 0 || md.baseanimation.equals(" ") || md.baseanimation.equals(curmd.name)) {
														// Converts the area from viewport units to view
														// pixels; e.g. with a 1080-pixel-wide view and a
														// width of 360, x = 60 and width 120 span 180 to 540
														// px.
														float startx = (md.x / VIEWPORT_WIDTH) * JbTechFunc.glView.getWidth();
														float endx = ((md.x + md.width) / VIEWPORT_WIDTH) * JbTechFunc.glView.getWidth();
														float starty = (md.y / VIEWPORT_HEIGHT) * JbTechFunc.glView.getHeight();
														float endy = ((md.y + md.height) / VIEWPORT_HEIGHT) * JbTechFunc.glView.getHeight();
														if (startx <= fTouchDownX && endx >= fTouchDownX) {
															if (starty <= fTouchDownY && endy >= fTouchDownY) {
																// The tap is consumed only if the area would do
																// something on release: a known successor, a known
																// sound, an action name, or a data4 swap with two
																// parts.
																isAreaSet = true;
																clickMd = md;
																if (md.nextanimation.length() > 0) {
																	int nPos = getMethodDataPosByName(md.nextanimation);
																	if (nPos >= 0) {
																		consumed = true;
																	}
																}
																if (md.data1.length() > 1) {
																	int nTempPos = -1;
																	for (int j = 0; j < soundFileNames.length; j++) {
																		if (soundFileNames[j].equals(md.data1)) {
																			nTempPos = j;
																			break;
																		}
																	}
																	if (nTempPos >= 0) {
																		consumed = true;
																	}
																}

																if (md.data3.length() > 0) {
																	consumed = true;
																}
																String[] ar = md.data4.split(";");
																if (ar != null && ar.length == 2) {
																	consumed = true;
																}
															}
														}
													}
												}
											} else if (arMethods.get(i).eMethod == METHOD_OBJECT_MOVE_AREA_SET) {
												MethodData md = arMethods.get(i);
												if (nCurrentFrame >= md.startFrame && nCurrentFrame <= md.endFrame) {
													if (md.baseanimation.length() == 0 || md.baseanimation.equals(" ") || md.baseanimation.equals(curmd.name)) {
														float startx = (md.x / VIEWPORT_WIDTH) * JbTechFunc.glView.getWidth();
														float endx = ((md.x + md.width) / VIEWPORT_WIDTH) * JbTechFunc.glView.getWidth();
														float starty = (md.y / VIEWPORT_HEIGHT) * JbTechFunc.glView.getHeight();
														float endy = ((md.y + md.height) / VIEWPORT_HEIGHT) * JbTechFunc.glView.getHeight();
														if (startx <= fTouchDownX && endx >= fTouchDownX) {
															if (starty <= fTouchDownY && endy >= fTouchDownY) {
																isObjectMove = true;
																moveMd = md;
																// Deselects the objects of every move area, then
																// selects this area's objects and reapplies the
																// current rotation and scale to them.
																for (int b = 0; b < arMethods.size(); b++) {
																	if (arMethods.get(b).eMethod == METHOD_OBJECT_MOVE_AREA_SET) {
																		String szTemp2 = arMethods.get(b).data1.replace(" ", "");
																		String ar2[] = szTemp2.split(",");
																		for (int a = 0; a < ar2.length; a++) {
																			JbTechFunc.ControlObjSelect(ar2[a], 0);
																		}
																	}
																}

																String szTemp = md.data1.replace(" ", "");
																String ar[] = szTemp.split(",");
																for (int a = 0; a < ar.length; a++) {
																	JbTechFunc.ControlObjSelect(ar[a], 1);
																	JbTechFunc.ControlPosRotateSize(0, 0, 0, fRotateVertical, fRotateHorizontal, 0, mScaleFactor);
																}

																consumed = true;
															}
														}
													}
												}
											} else if (arMethods.get(i).eMethod == METHOD_OBJECT_ZOOM_AREA_SET) {
												MethodData md = arMethods.get(i);
												if (nCurrentFrame >= md.startFrame && nCurrentFrame <= md.endFrame) {
													if (md.baseanimation.length() == 0 || md.baseanimation.equals(" ") || md.baseanimation.equals(curmd.name)) {
														float startx = (md.x / VIEWPORT_WIDTH) * JbTechFunc.glView.getWidth();
														float endx = ((md.x + md.width) / VIEWPORT_WIDTH) * JbTechFunc.glView.getWidth();
														float starty = (md.y / VIEWPORT_HEIGHT) * JbTechFunc.glView.getHeight();
														float endy = ((md.y + md.height) / VIEWPORT_HEIGHT) * JbTechFunc.glView.getHeight();
														if (startx <= fTouchDownX && endx >= fTouchDownX) {
															if (starty <= fTouchDownY && endy >= fTouchDownY) {
																isObjectZoom = true;
																zoomMd = md;
																consumed = true;
															}
														}
													}
												}
											}
										}
									}
									// Returning false on ACTION_DOWN means this listener gets no
									// further events of the gesture, so touches outside reacting
									// areas pass through.
									return consumed;
								}
								case MotionEvent.ACTION_UP:
								case MotionEvent.ACTION_CANCEL: {
									final float x = event.getX();
									final float y = event.getY();
									// A tap acts only if the finger never left the 15 px margin
									// and was released within 30 px of where it went down.
									if (bMoveMargin == false && isAreaSet == true) {
										if (fTempTouchDownPosX - 30 < x && fTempTouchDownPosX + 30 > x) {
											if (fTempTouchDownPosY - 30 < y && fTempTouchDownPosY + 30 > y) {
												if (clickMd.nextanimation.length() > 0) {
													int nPos = getMethodDataPosByName(clickMd.nextanimation);
													if (nPos >= 0) {
														// Rotation and scale are reset before the animation
														// changes, so the next animation starts unrotated at
														// scale 1.
														fRotateVertical = 0;
														fRotateHorizontal = 0;
														mScaleFactor = 1.0f;
														JbTechFunc.ControlPosRotateSize(0, 0, 0, fRotateVertical, fRotateHorizontal, 0, mScaleFactor);
														MethodData nextAni = arMethods.get(nPos);
														// A tap always starts its successor non-looping,
														// whatever isAnimationReplay says, and cancelTimer
														// stops any pending replay switch.
														JbTechFunc.KeyAniPause();
														JbTechFunc.KeyAniPlayLoop(0);
														JbTechFunc.KeyFrameLengthInp(nextAni.endFrame);
														JbTechFunc.KeyFrameStartPosition(nextAni.startFrame);
														JbTechFunc.KeyAniResume();
														nCurrentPlayPos = nPos;
														cancelTimer();
														// Same data1 layout as in the poll loop, but the
														// texture steps are skipped when the texture index
														// field is blank.
														if (nextAni.data1.length() > 3) {
															String[] ar = nextAni.data1.split(",");
															if (ar[1].equals(" ") == false && ar[1].equals("") == false) {
																JbTechFunc.TextureAniPlay(Integer.parseInt(ar[1]), 1);
																JbTechFunc.TextureAniLink(Integer.parseInt(ar[1]), ar[0]);
																JbTechFunc.TextureAniRePlay(Integer.parseInt(ar[1]));
															}
															if (ar != null && ar.length > 2 && ar[2].length() > 1) {
																nextAni.isPlaySound = true;
																int nTempPos = -1;
																for (int j = 0; j < soundFileNames.length; j++) {
																	if (soundFileNames[j].equals(ar[2])) {
																		nTempPos = j;
																		break;
																	}
																}
																if (nTempPos >= 0) {
																	JbTechFunc.SoundPlay(nTempPos);
																	JbTechFunc.SoundVolume(fVolume);
																}
															}
															if (ar != null && ar.length > 3 && ar[1].equals(" ") == false && ar[1].equals("") == false) {
																if (ar[3].equals("1")) {
																	JbTechFunc.TextureAniLoop(Integer.parseInt(ar[1]), 1);
																} else {
																	JbTechFunc.TextureAniLoop(Integer.parseInt(ar[1]), 0);
																}
															}
														}
													}
												}
												// For tap areas, data1 is a sound name played at the
												// current engine volume.
												if (clickMd.data1.length() > 1) {
													int nTempPos = -1;
													for (int j = 0; j < soundFileNames.length; j++) {
														if (soundFileNames[j].equals(clickMd.data1)) {
															nTempPos = j;
															break;
														}
													}
													if (nTempPos >= 0) {
														JbTechFunc.SoundPlay(nTempPos);
													}
												}

												// Reported as "action:data2"; e.g. data3 "buy" and
												// data2 "1" give "buy:1".
												if (clickMd.data3.length() > 0 && callback != null) {
													callback.callback("AD Action", clickMd.data3 + ":" + clickMd.data2);
												}

												String[] ar;
												// data4
												if (clickMd.data4.length() > 0) {
													ar = clickMd.data4.split(";");
													if (ar != null && ar.length == 2) {
														String[] ar2 = ar[0].split(",");
														if (ar2 != null && ar2.length > 0) {
															String jbaFileName = getFileName(szMaxFilePath);
															String szTempFilePath = completeDir + "jba/" + jbaFileName;
															String[] matname = JbTechFunc.GetObjectTextureName(szTempFilePath);
															boolean bFound = false;
															for (int c = 0; c < matname.length; c++) {
																for (int d = 0; d < ar2.length; d++) {
																	if (ar2[d].equals(matname[c])) {
																		bFound = true;
																		matname[c] = ar[1];
																		break;
																	}
																}
																if (bFound) break;
															}
															String szTempFolderPath = completeDir + "jba/";
															JbTechFunc.MaxTextureLoad(szTempFolderPath, matname);
														}
													}
												}
											}
										}
									}
									mActivePointerId = INVALID_POINTER_ID;
									return true;
								}
								case MotionEvent.ACTION_MOVE: {
									// Get the index of the pointer associated with the key and retrieve
									// its position.
									if (mActivePointerId != INVALID_POINTER_ID && event.getPointerCount() > mActivePointerId) {
										final int pointerIndex = event.findPointerIndex(mActivePointerId);
										// findPointerIndex returns -1 when the pointer is no
										// longer in the event; such events are ignored.
										if (pointerIndex >= 0) {
											final float x = event.getX(pointerIndex);
											final float y = event.getY(pointerIndex);
											// While still inside the margin, the reference point
											// follows the finger, so the first rotation step is
											// measured from where the drag left the margin.
											if (bMoveMargin == false) {
												if (fTempTouchDownPosX - nMoveMargin > x || fTempTouchDownPosX + nMoveMargin < x || fTempTouchDownPosY - nMoveMargin > y || fTempTouchDownPosY + nMoveMargin < y) {
													bMoveMargin = true;
												} else {
													fTouchDownX = x;
													fTouchDownY = y;
												}
											}
											if (mScaleDetector.isInProgress()) {
												// Zoom
											} else {
												// Dragging rotates by half the pixel movement; e.g.
												// moving 40 px right adds 20 to fRotateHorizontal.
												// For move areas, data2 such as "1,0" gates the
												// axes: character 0 controls vertical and character
												// 2 horizontal, and "0" holds that axis at 0.
												if (isObjectMove && bMoveMargin) {
													fRotateHorizontal = fRotateHorizontal - ((fTouchDownX - event.getX()) / 2);
													fRotateVertical = fRotateVertical - ((fTouchDownY - event.getY()) / 2);
													if (moveMd.data2.substring(0, 1).equals("0")) {
														fRotateVertical = 0;
													}
													if (moveMd.data2.substring(2, 3).equals("0")) {
														fRotateHorizontal = 0;
													}
													JbTechFunc.ControlPosRotateSize(0, 0, 0, fRotateVertical, fRotateHorizontal, 0, mScaleFactor);
													fTouchDownX = event.getX();
													fTouchDownY = event.getY();
												}
											}
											// Once a pinch starts on a zoom area, dragging and
											// tapping are off for the rest of the gesture, and the
											// zoom area's objects are selected instead of the move
											// areas' objects.
											if (mScaleDetector.isInProgress()) {
												if (isObjectZoom && bStartToZoom == false) {
													isObjectMove = false;
													isAreaSet = false;
													bStartToZoom = true;
													for (int b = 0; b < arMethods.size(); b++) {
														if (arMethods.get(b).eMethod == METHOD_OBJECT_MOVE_AREA_SET) {
															String szTemp2 = arMethods.get(b).data1.replace(" ", "");
															String ar2[] = szTemp2.split(",");
															for (int a = 0; a < ar2.length; a++) {
																JbTechFunc.ControlObjSelect(ar2[a], 0);
															}
														}
													}
													String szTemp = zoomMd.data1.replace(" ", "");
													String ar[] = szTemp.split(",");
													for (int a = 0; a < ar.length; a++) {
														JbTechFunc.ControlObjSelect(ar[a], 1);
													}
												}
											}
											mLastTouchX = x;
											mLastTouchY = y;
										}
									}
									return true;
								}
								case MotionEvent.ACTION_POINTER_UP: {
									// Index of the pointer that went up, taken from the action
									// bits.
									final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
									final int pointerId = event.getPointerId(pointerIndex);
									// If the tracked pointer lifted, tracking moves to the other
									// of the first two pointers.
									if (pointerId == mActivePointerId) {
										// This was our active pointer going up. Choose a new
										// active pointer and adjust accordingly.
										final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
										mLastTouchX = event.getX(newPointerIndex);
										mLastTouchY = event.getY(newPointerIndex);
										mActivePointerId = event.getPointerId(newPointerIndex);
									} else {
										mActivePointerId = INVALID_POINTER_ID;
									}
									break;
								}
								}
								// ACTION_POINTER_UP and unlisted actions fall through to false.
								return false;
							}
						});

						// From here on the engine is configured in order: model, background,
						// movie, sound, camera, lights, first animation, resources and planes, and
						// only then is key-frame playback resumed.
						JbTechFunc.AdBackGround(nBackgroundColorR, nBackgroundColorG, nBackgroundColorB, nBackgroundColorA);
						// The model file is looked up by name under jba/. If it is missing, this
						// method returns, skipping every later step including the first animation
						// and playback resume.
						if (szMaxFilePath.length() > 0) {
							String jbaFileName = getFileName(szMaxFilePath);
							if (completeDir.substring(completeDir.length() - 1).equals("/")) {
								String szTempFilePath = completeDir + "jba/" + jbaFileName;
								File file = new File(szTempFilePath);
								if (file.exists() == false) {
									return;
								}
								JbTechFunc.MaxDataLoad(szTempFilePath);
								JbTechFunc.MaxTextureAutoLoad(completeDir + "jba/");
							} else {
								String szTempFilePath = completeDir + "/jba/" + jbaFileName;
								File file = new File(szTempFilePath);
								if (file.exists() == false) {
									return;
								}
								JbTechFunc.MaxDataLoad(szTempFilePath);
								JbTechFunc.MaxTextureAutoLoad(completeDir + "/jba/");
							}
						}
						// Loaded at viewport size; memory and other errors are printed and the ad
						// runs without the image. mExtractFolderPath always ends with "/", so this
						// branch runs.
						if (backView.szBackGroundImage.length() > 0) {
							if (completeDir.substring(completeDir.length() - 1).equals("/")) {
								try {
									backView.bmpBackground = backView.loadBitmapByFilePath(context, completeDir + getFileName(backView.szBackGroundImage), (int) VIEWPORT_WIDTH, (int) VIEWPORT_HEIGHT);
								} catch (OutOfMemoryError e) {
									e.printStackTrace();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
						// The extension is probed on frame 1 in the order .jpg, .JPG, .png, .PNG,
						// falling back to .jpg. The last argument is 1 for PNG files and 0
						// otherwise, and the movie always uses texture slot 0.
						if (szMovMappingObjectName.length() > 0) {
							String[] texname = new String[nMovAllCount];
							String ext = ".jpg";
							if (nMovAllCount > 0) {
								String tempPath = mExtractFolderPath + "mov/" + szMovFilePrefix + "1.jpg";
								if (new File(tempPath).exists()) {
									ext = ".jpg";
								} else {
									tempPath = mExtractFolderPath + "mov/" + szMovFilePrefix + "1.JPG";
									if (new File(tempPath).exists()) {
										ext = ".JPG";
									} else {
										tempPath = mExtractFolderPath + "mov/" + szMovFilePrefix + "1.png";
										if (new File(tempPath).exists()) {
											ext = ".png";
										} else {
											tempPath = mExtractFolderPath + "mov/" + szMovFilePrefix + "1.PNG";
											if (new File(tempPath).exists()) {
												ext = ".PNG";
											}
										}
									}
								}
							}

							for (int a = 0; a < nMovAllCount; a++) {
								texname[a] = szMovFilePrefix + (a + 1) + ext;
							}
							if (ext.equalsIgnoreCase(".png")) {
								JbTechFunc.AniStreamingTextureLoadExt(0, mExtractFolderPath + "mov/", szMovFilePrefix, texname.length, nMovFileCountInSec, 1);
							} else {
								JbTechFunc.AniStreamingTextureLoadExt(0, mExtractFolderPath + "mov/", szMovFilePrefix, texname.length, nMovFileCountInSec, 0);
							}
							JbTechFunc.TextureAniPlay(0, 1);
							JbTechFunc.TextureAniLink(0, szMovMappingObjectName);
						}
						// Sound names are loaded in soundFileNames order, so a name's array index
						// is the id passed to SoundPlay.
						if (soundPath != null && soundPath.length() > 0) {
							JbTechFunc.SoundInit();
							JbTechFunc.SoundFileLoad(mExtractFolderPath + "sound/" + getFileName(soundPath), soundFileNames);
							isSoundOn = true;
							// 10 is the top of setVolume's 0..10 range, giving full volume.
							setVolume(10);
						}
						if (isAutoCameraPosition) {
							JbTechFunc.MaxCameraUseSetting(0);
							// The engine screen size is twice the viewport, e.g. 720 by 1280 for a
							// 360 by 640 viewport.
							JbTechFunc.MaxSettingScreenSize((int) (VIEWPORT_WIDTH * 2), (int) (VIEWPORT_HEIGHT * 2));
							JbTechFunc.MaxCameraUseSetting(1);
						} else {
							JbTechFunc.MaxCameraUseSetting(0);
							JbTechFunc.CameraAttrib(CameraFov, CameraNear, CameraFar);
							JbTechFunc.CameraPosInit(CameraInitX, CameraInitY, CameraInitZ, CameraTargetInitX, CameraTargetInitY, CameraTargetInitZ);
						}
						JbTechFunc.LightPosition(fLightPositionX, fLightPositionY, fLightPositionZ);
						JbTechFunc.LightRange(fLightRangeNear, fLightRangeFar);
						JbTechFunc.LightAttrib(fLightAttribShiny, fLightAttribAmbient);
						JbTechFunc.LightColor(fLightColorR, fLightColorG, fLightColorB);

						// The loop does not stop, so if several methods are flagged, the last one
						// becomes the starting animation.
						for (int i = 0; i < arMethods.size(); i++) {
							if (arMethods.get(i).isFirstAnimation) {
								firstmd = arMethods.get(i);
								nCurrentPlayPos = i;
							}
						}
						// Playback stays paused until KeyAniResume after all setup below.
						JbTechFunc.KeyAniPause();
						if (firstmd != null) {
							JbTechFunc.KeyFrameLengthInp(firstmd.endFrame);
							JbTechFunc.KeyFrameStartPosition(firstmd.startFrame);
							if (firstmd.isAnimationReplay) {
								JbTechFunc.KeyAniPlayLoop(1);
								// Same replay timer as in the poll loop; e.g. frames 30..90 with
								// replayCount 2 give 60 * 2 * 1000 / 30 = 4000 ms.
								if (firstmd.nextanimation.length() > 0 && firstmd.replayCount > 0) {
									int frameCount = (firstmd.endFrame - firstmd.startFrame);
									int time = frameCount * firstmd.replayCount * 1000 / 30;
									firstmd.timer = new Timer();
									firstmd.timer.schedule(new TimerTask() {
										@Override
										public void run() {
											// Handed to the UI thread, where the polling loop and taps also
											// switch animations.
											hdCheckAnimationEnd.post(new Runnable() {
												@Override
												public void run() {
													// Resolved from nCurrentPlayPos when the switch
													// runs, so a tap that changed animations in between
													// changes which successor is picked.
													MethodData md = arMethods.get(nCurrentPlayPos);
													for (int i = 0; i < arMethods.size(); i++) {
														if (arMethods.get(i).name.equals(md.nextanimation)) {
															JbTechFunc.KeyAniPause();
															JbTechFunc.KeyAniResume();
															JbTechFunc.KeyFrameLengthInp(arMethods.get(i).endFrame);
															JbTechFunc.KeyFrameStartPosition(arMethods.get(i).startFrame);
															if (arMethods.get(i).isAnimationReplay) {
																JbTechFunc.KeyAniPlayLoop(1);
															} else {
																JbTechFunc.KeyAniPlayLoop(0);
															}
															nCurrentPlayPos = i;
															firstmd.timer = null;
														}
													}
												}
											});
										}
									}, time);
								}
							} else {
								JbTechFunc.KeyAniPlayLoop(0);
							}
						} else {
							// With no first animation, nCurrentPlayPos stays -1 and the poll loop
							// never releases rendering, so it is released here.
							JbTechFunc.RenderWaitSelect(0);
						}
						// Resource i goes to texture slot i + 1, matching the index that data1
						// fields refer to.
						for (int i = 0; i < arResources.size(); i++) {
							ResourceData rd = arResources.get(i);
							if (rd.nKind == 0) {
								String[] texname = new String[1];
								texname[0] = getFileName(rd.imagePath);
								if (texname[0].indexOf(".png") > 0 || texname[0].indexOf(".PNG") > 0) {
									// The last 4 characters are cut to form the prefix, e.g.
									// "btn.png" becomes "btn", loaded as 1 frame at 10 frames per
									// second.
									JbTechFunc.AniStreamingTextureLoadExt(i + 1, mExtractFolderPath + "resource/", texname[0].substring(0, texname[0].length() - 4), 1, 10, 1);
								} else {
									JbTechFunc.AniStreamingTextureLoadExt(i + 1, mExtractFolderPath + "resource/", texname[0].substring(0, texname[0].length() - 4), 1, 10, 0);
								}
								JbTechFunc.TextureAniPlay(i + 1, 0);
							} else if (rd.nKind == 1) {
								// Only the part of the folder path after the last backslash is
								// used, under resource/.
								String folderName = getFileName(rd.movieFolderPath);
								String[] texname = new String[rd.nMovieCount];
								String ext = ".jpg";
								if (rd.nMovieCount > 0) {
									String tempPath = mExtractFolderPath + "resource/" + folderName + "/" + rd.movieFilePrefix + "1.jpg";
									if (new File(tempPath).exists()) {
										ext = ".jpg";
									} else {
										tempPath = mExtractFolderPath + "resource/" + folderName + "/" + rd.movieFilePrefix + "1.JPG";
										if (new File(tempPath).exists()) {
											ext = ".JPG";
										} else {
											tempPath = mExtractFolderPath + "resource/" + folderName + "/" + rd.movieFilePrefix + "1.png";
											if (new File(tempPath).exists()) {
												ext = ".png";
											} else {
												tempPath = mExtractFolderPath + "resource/" + folderName + "/" + rd.movieFilePrefix + "1.PNG";
												if (new File(tempPath).exists()) {
													ext = ".PNG";
												}
											}
										}
									}
								}

								for (int a = 0; a < rd.nMovieCount; a++) {
									texname[a] = rd.movieFilePrefix + (a + 1) + ext;
								}
								if (ext.equalsIgnoreCase(".png")) {
									JbTechFunc.AniStreamingTextureLoadExt(i + 1, mExtractFolderPath + "resource/" + folderName + "/", rd.movieFilePrefix, texname.length, rd.nMovieImageCountOnSec, 1);
								} else {
									JbTechFunc.AniStreamingTextureLoadExt(i + 1, mExtractFolderPath + "resource/" + folderName + "/", rd.movieFilePrefix, texname.length, rd.nMovieImageCountOnSec, 0);
								}
								JbTechFunc.TextureAniPlay(i + 1, 0);
							}
						}
						// Only planes starting at frame 0 are created here, in reverse list order.
						// The polygon id is the method index, matching drawObject and
						// hdCountFrame.
						for (int i = arMethods.size() - 1; i >= 0; i--) {
							if (arMethods.get(i).eMethod == METHOD_PLANE) {
								if (arMethods.get(i).startFrame == 0) {
									JbTechFunc.UserPolygonCreate(i, 0);
									drawObject(i, arMethods.get(i).x, arMethods.get(i).y, arMethods.get(i).z, 1, 1, 0, 0, 0);
								}
							}
						}
						if (firstmd != null) {
							if (firstmd.data1.length() > 2) {
								String[] ar = firstmd.data1.split(",");
								// The texture is linked only when both the object name and the
								// texture index fields are non-blank.
								if (ar[1].length() > 0 && ar[1].equals(" ") == false && ar[0].length() > 0
										&& ar[0].equals(" ") == false) {
									JbTechFunc.TextureAniPlay(Integer.parseInt(ar[1]), 1);
									JbTechFunc.TextureAniLink(Integer.parseInt(ar[1]), ar[0]);
								}
								if (ar != null && ar.length > 2 && ar[2].length() > 1) {
									firstmd.isPlaySound = true;
									int nTempPos = -1;
									for (int j = 0; j < soundFileNames.length; j++) {
										if (soundFileNames[j].equals(ar[2])) {
											nTempPos = j;
											break;
										}
									}
									if (nTempPos >= 0) {
										nFirstSoundPos = nTempPos;
										// Played later by the poll loop on the first frame above
										// 0; only the volume is set now.
										bNeedToPlayFirstSound = true;
										JbTechFunc.SoundVolume(fVolume);
									}
								}
								if (ar != null && ar.length > 3 && ar[1].equals(" ") == false) {
									if (ar[3].equals("1")) {
										JbTechFunc.TextureAniLoop(Integer.parseInt(ar[1]), 1);
									} else {
										JbTechFunc.TextureAniLoop(Integer.parseInt(ar[1]), 0);
									}
								}
							}
						}
						// Starts playback of everything configured above.
						JbTechFunc.KeyAniResume();
						// Invalidates the background once, 100 ms after setup; it does not
						// reschedule itself.
						hdShowBtn = new Handler() {
							@Override
							public void handleMessage(Message msg) {
								backView.invalidate();
								super.handleMessage(msg);
							}
						};
						hdShowBtn.sendEmptyMessageDelayed(0, 100);
					}

				}
			} catch (IOException e) {
				// Reached when loadPackData cannot open data.nae, e.g. after a failed unzip.
				e.printStackTrace();
				if (callback != null) {
					callback.callback("AD Status", "Pack Data load fail. Msg : " + e.getMessage());
				}
			}
		}

		/**
		 * The params and the return value are not used; onPostExecute receives null.
		 */
		@Override
		protected Integer doInBackground(String... params) {
			try {
				if (overWrite) {
					try {
						unzipFileAtPath(targetZip, completeDir, isDirCre);
						// The modification time is recorded only after a successful unzip, so a
						// failed unzip leaves the stored date unchanged and the next loadPak
						// unzips again.
						Date modifyDay = getLastModifyDate(context, new File(targetZip));
						updateUnzipFileModifyData(context, completeDir, dateToString(modifyDay));
						if (callback != null) {
							callback.callback("Unzip Status", "Success");
						}
					} catch (Exception e) {
						if (callback != null) {
							callback.callback("Unzip Status", "Fail. Msg : " + e.getMessage());
						}
					}
				} else {
					if (callback != null) {
						callback.callback("Unzip Status", "Skip");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

	}

	private MethodData getFirstAnimation() {
		MethodData md = null;
		for (int i = 0; i < arMethods.size(); i++) {
			if (arMethods.get(i).isFirstAnimation) {
				md = arMethods.get(i);
				break;
			}
		}
		return md;
	}

	private void playSound(Context context, Uri uri) {
		MediaPlayer mp = MediaPlayer.create(context, uri);
		mp.start();
	}

	/**
	 * Pausing is terminal: after pausing sound and key frames, the view is destroyed, after 1 s
	 * once a frame has rendered or at once otherwise. A later doResume finds no GL view and does
	 * nothing.
	 */
	public void doPause() {
		if (JbTechFunc.glView != null) {
			JbTechFunc.SoundPause();
			JbTechFunc.KeyAniPause();

			if (callback != null) {
				callback.callback("AD Status", "Pause AD");
			}
			if (isStartFrame == true) {
				hdLaunchDestroy = new Handler() {
					@Override
					public void handleMessage(Message msg) {
						doDestroy();
						super.handleMessage(msg);
					}
				};
				hdLaunchDestroy.sendEmptyMessageDelayed(0, 1000);
			} else {
				doDestroy();
			}
		}
	}

	private boolean isSurfaceCreateFail = false;

	/**
	 * Acts only while the GL view exists, i.e. before doDestroy has run.
	 */
	public void doResume() {
		if (JbTechFunc.glView != null) {
			JbTechFunc.SoundResume();
			JbTechFunc.KeyAniResume();
			JbTechFunc.JbTechResume();
			if (callback != null) {
				callback.callback("AD Status", "Resume AD");
			}
		}
	}

	/**
	 * Acts only if loadPak created the poll handler. It stops all handlers, cancels the unzip task
	 * and replay timers, then tears down the engine, swallowing any Exception or Error so that
	 * "Destroy AD" is still reported.
	 */
	public void doDestroy() {
		if (hdShowBtn != null) {
			hdShowBtn.removeMessages(0);
		}
		if (hdCheckAnimationEnd != null) {
			if (hdLaunchDestroy != null) {
				hdLaunchDestroy.removeMessages(0);
			}
			hdCheckAnimationEnd.removeMessages(0);
			hdCountFrame.removeMessages(0);
			if (upt != null) {
				upt.cancel(true);
			}
			cancelTimer();
			try {
				container.removeAllViews();
				JbTechFunc.MaxCameraUseSetting(0);
				JbTechFunc.JbTechGLDestroy();
				JbTechFunc.glView = null;
			} catch (Exception e) {
			} catch (Error e) {
			}
			if (callback != null) {
				callback.callback("AD Status", "Destroy AD");
			}
		}
	}

	/**
	 * Resets the once-per-activation sound guard of every method; called on every animation switch
	 * except a tap.
	 */
	private void clearPlaySoundFlag() {
		for (int i = 0; i < arMethods.size(); i++) {
			arMethods.get(i).isPlaySound = false;
		}
	}

	/**
	 * Index of the first method with this exact name, or -1.
	 */
	private int getMethodDataPosByName(String name) {
		int i = -1;
		for (i = 0; i < arMethods.size(); i++) {
			if (arMethods.get(i).name.equals(name)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Records the pack time for a folder in the preference slots. Slots fill front to back, and a
	 * folder already present is updated in place. When all 4 slots hold other folders, entries
	 * older than one month are dropped, then the oldest slot if still full; e.g. recent A, B, C, D
	 * plus new E become B, C, D, E. All slots are then rewritten and unused ones cleared.
	 */
	private void updateUnzipFileModifyData(Context context, String destFolder, String srcFileModifyTime) {
		ArrayList<String> folders = new ArrayList<String>();
		ArrayList<String> modifyTimes = new ArrayList<String>();
		for (int i = 0; i < MAX_UNZIP_CHECK_COUNT; i++) {
			String temp = getLastUnzipTime(context, i);
			// An empty slot ends the used part of the list, so the new folder takes it.
			if (temp.length() == 0) {
				setLastUnzipTime(context, i, destFolder, srcFileModifyTime);
				return;
			}
			String[] ar = temp.split(";");
			folders.add(ar[0]);
			modifyTimes.add(ar[1]);
			if (ar[0].equals(destFolder)) {
				setLastUnzipTime(context, i, destFolder, srcFileModifyTime);
				return;
			}
		}

		// 한달 지난께 있으면 삭제
		Date now = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(now);
		cal.add(Calendar.MONTH, -1);
		for (int i = 0; i < folders.size(); i++) {
			Date date = stringToDate(modifyTimes.get(i));
			if (date.compareTo(cal.getTime()) < 0) {
				// Stepping back rechecks the entry that shifted into this index.
				folders.remove(i);
				modifyTimes.remove(i);
				i--;
			}
		}

		// 업데이트 된 경우 없으면 추가
		if (folders.size() >= MAX_UNZIP_CHECK_COUNT) {
			folders.remove(0);
			modifyTimes.remove(0);
		}
		folders.add(destFolder);
		modifyTimes.add(srcFileModifyTime);
		for (int i = 0; i < MAX_UNZIP_CHECK_COUNT; i++) {
			if (i < folders.size()) {
				setLastUnzipTime(context, i, folders.get(i), modifyTimes.get(i));
			} else {
				setLastUnzipTime(context, i, "", "");
			}
		}
	}

	/**
	 * Returns the stored yyyyMMddHHmmss string for the folder, or "" when no used slot matches;
	 * the search stops at the first empty slot.
	 */
	private String getUnzipFileModifyDate(Context context, String destFolder) {
		for (int i = 0; i < MAX_UNZIP_CHECK_COUNT; i++) {
			String temp = getLastUnzipTime(context, i);
			if (temp.length() == 0) {
				return "";
			}
			String[] ar = temp.split(";");
			if (ar[0].equals(destFolder)) {
				return ar[1];
			}
		}
		return "";
	}

	/**
	 * Second resolution in the device's default time zone; two timestamps within the same second
	 * give equal strings.
	 */
	private String dateToString(Date date) {
		DateFormat sdFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		return sdFormat.format(date);
	}

	/**
	 * Returns null when the string cannot be parsed.
	 */
	private Date stringToDate(String szDate) {
		DateFormat sdFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		Date tempDate = null;
		try {
			tempDate = sdFormat.parse(szDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return tempDate;
	}

	private void setLastUnzipTime(Context context, int nPosition, String destFolder, String srcFileModifyTime) {
		SharedPreferences settings = context.getSharedPreferences("saveoptiondata", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// An empty folder or time stores "", which marks the slot as free for the two readers
		// above.
		if (destFolder.length() > 0 && srcFileModifyTime.length() > 0) {
			editor.putString("unzipfolder" + nPosition, destFolder + ";" + srcFileModifyTime);
		} else {
			editor.putString("unzipfolder" + nPosition, "");
		}
		editor.commit();
	}

	private String getLastUnzipTime(Context context, int nPosition) {
		SharedPreferences settings = context.getSharedPreferences("saveoptiondata", Context.MODE_PRIVATE);
		return settings.getString("unzipfolder" + nPosition, "");
	}

	/**
	 * Returns null for a missing file.
	 */
	private Date getLastModifyDate(Context context, File file) {
		Date modifyDate = null;
		if (file.exists()) {
			long lastModified = file.lastModified();
			modifyDate = new Date(lastModified);
		}
		return modifyDate;
	}

	/**
	 * Shared by drag rotation and pinch zoom; taps reset it to 1.
	 */
	private float mScaleFactor = 1.f;
	private float mPosX;
	private float mPosY;
	private float mLastTouchX = 0;
	private float mLastTouchY = 0;
	/**
	 * -1 marks that no pointer is tracked.
	 */
	private final int INVALID_POINTER_ID = -1;
	private int mActivePointerId = INVALID_POINTER_ID;

	/**
	 * Muting sets the engine volume to 0 without touching fVolume, so unmuting restores the
	 * previous level.
	 */
	public void mute(boolean bMute) {
		if (bMute) {
			JbTechFunc.SoundVolume(0);
		} else {
			JbTechFunc.SoundVolume(fVolume);
		}
	}

	/**
	 * Maps 0..10 to 0..1, e.g. 7 gives 0.7; values outside the range are ignored.
	 */
	public void setVolume(int nVolume) {
		if (nVolume >= 0 && nVolume <= 10) {
			fVolume = (float) nVolume / 10.0f;
			JbTechFunc.SoundVolume(fVolume);
		}
	}

	/**
	 * Stops every pending replay switch; called on a tap and on destroy.
	 */
	private void cancelTimer() {
		for (int i = 0; i < arMethods.size(); i++) {
			if (arMethods.get(i).timer != null) {
				arMethods.get(i).timer.cancel();
				arMethods.get(i).timer = null;
			}
		}
	}

	/**
	 * Scales only while a zoom area is active, and clamps the product to the area's data2..data3
	 * range.
	 */
	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			if (zoomMd != null) {
				mScaleFactor *= detector.getScaleFactor();
				// e.g. data2 "0.5" and data3 "2": a scale of 1.8 times a step of 1.2 gives 2.16,
				// clamped to 2.0.
				mScaleFactor = Math.max(Float.parseFloat(zoomMd.data2), Math.min(mScaleFactor, Float.parseFloat(zoomMd.data3)));
				JbTechFunc.ControlPosRotateSize(0, 0, 0, fRotateVertical, fRotateHorizontal, 0, mScaleFactor);
			}
			return true;
		}
	}

	/**
	 * Pose of a plane for one tick. The -1000 defaults mean "no pose", which hdCountFrame replaces
	 * with the method's base position.
	 */
	public class ObjectDrawData {
		public float x = -1000;
		public float y = -1000;
		public float z = -1000;
		public float alpha = 1;
		public float wzoom = 1;
		public float hzoom = 1;
		public float angleX = 0;
		public float angleY = 0;
		public float angleZ = 0;
	}

	/**
	 * callback receives pairs such as ("Unzip Status", "Success"), ("AD Status", "Start AD"), ("AD
	 * Action", "buy:1") or ("Error", "Surface Create Fail"), some of them from the unzip worker
	 * thread.
	 */
	public interface LoadPackCallback {
		public void callback(String title, String msg);

		public void closeButtonCallback();

		public void soundButtonCallback();

		public void replayButtonCallback();
	}

	/**
	 * Finds the move whose time step contains the tick and interpolates x, y, then z, size and
	 * angle from the tracks. Each segment starts at its launch time, and each time step starts
	 * where the previous one ended. If a segment has no matching step, the pose falls back to the
	 * end of the last move of the latest segment already started.
	 */
	private ObjectDrawData getObjectDrawDataByFrame(MethodData md, int nCurrentFrame) {
		// Ticks are converted at 50 ms each, while launch frames use 33.3333 ms; e.g. tick 20 is
		// 1000 ms.
		float fCurTime = nCurrentFrame * 50.0f;

		boolean bExist = false;
		ObjectDrawData odd = new ObjectDrawData();
		int nLastStartedEntry = 0;
		for (int i = 0; i < md.arAniPlayData.size(); i++) {
			// e.g. launch frame 30 gives a start near 1000 ms.
			float fSegmentStart = md.arAniPlayData.get(i).nLaunchFrame * 33.3333f;
			for (int j = 0; j < md.arAniPlayData.get(i).arAnimations.size(); j++) {
				AnimationData aniData = md.arAniPlayData.get(i).arAnimations.get(j);
				float fCurPercent = 0;
				for (int a = 0; a < aniData.arTimes.size(); a++) {
					TimeData time = aniData.arTimes.get(a);
					// Remembers the latest segment whose start time has been reached, for the
					// end-position fallback.
					if (fCurTime >= fSegmentStart) {
						nLastStartedEntry = i;
					}
					if (fCurTime >= fSegmentStart && fCurTime <= (fSegmentStart + time.time)) {
						// e.g. a 0..100% step of 2000 ms entered 500 ms ago gives 25%.
						fCurPercent = time.startPercent + (((fCurTime - fSegmentStart) / time.time) * (time.endPercent - time.startPercent));
						bExist = true;
						break;
					}

					// The next step of the same move starts where this one ends.
					fSegmentStart += time.time;
				}
				if (bExist) {
					float fProgress = fCurPercent / 100;
					// GetGap is the absolute difference, and the sign test restores the direction,
					// so this equals start + (end - start) * progress; e.g. 100 to 40 at 50% gives
					// 70.
					float fMove = GetGap(aniData.startx, aniData.endx) * fProgress;
					if (aniData.endx > aniData.startx) {
						odd.x = aniData.startx + fMove;
					} else {
						odd.x = aniData.startx - fMove;
					}
					fMove = GetGap(aniData.starty, aniData.endy) * fProgress;
					if (aniData.endy > aniData.starty) {
						odd.y = aniData.starty + fMove;
					} else {
						odd.y = aniData.starty - fMove;
					}

					float tempPercent = 0;
					for (int a = 0; a < aniData.arTimes.size(); a++) {
						ZorderData zorder = aniData.arZorders.get(a);
						// tempPercent accumulates the endPercent of entries already passed; the
						// first entry whose total exceeds the current percent is used.
						if (fCurPercent < tempPercent + zorder.endPercent) {
							// Progress within that entry's own range; e.g. 75% in a 50..100 entry
							// gives 0.5.
							fProgress = (fCurPercent - zorder.startPercent) / (float) (zorder.endPercent - zorder.startPercent);
							float fGap = GetGap(zorder.startZorder, zorder.endZorder);
							// A zero gap keeps the start value without dividing.
							if (fGap > 0) {
								fMove = fGap * fProgress;
								if (zorder.endZorder > zorder.startZorder) {
									odd.z = zorder.startZorder + fMove;
								} else {
									odd.z = zorder.startZorder - fMove;
								}
							} else {
								odd.z = zorder.startZorder;
							}
							break;
						} else {
							tempPercent += zorder.endPercent;
						}
					}

					tempPercent = 0;
					// Size entries are chosen the same way as z order; width and height
					// interpolate independently.
					for (int a = 0; a < aniData.arTimes.size(); a++) {
						SizeData size = aniData.arSizes.get(a);
						if (fCurPercent < tempPercent + size.endPercent) {
							fProgress = (fCurPercent - size.startPercent) / (float) (size.endPercent - size.startPercent);
							float fGap = GetGap(size.zoomStartWidth, size.zoomEndWidth);
							float fGap2 = GetGap(size.zoomStartHeight, size.zoomEndHeight);
							if (fGap > 0) {
								fMove = fGap * fProgress;
								if (size.zoomEndWidth > size.zoomStartWidth) {
									odd.wzoom = size.zoomStartWidth + fMove;
								} else {
									odd.wzoom = size.zoomStartWidth - fMove;
								}
							} else {
								odd.wzoom = size.zoomStartWidth;
							}
							if (fGap2 > 0) {
								fMove = fGap2 * fProgress;
								if (size.zoomEndHeight > size.zoomStartHeight) {
									odd.hzoom = size.zoomStartHeight + fMove;
								} else {
									odd.hzoom = size.zoomStartHeight - fMove;
								}
							} else {
								odd.hzoom = size.zoomStartHeight;
							}
							break;
						} else {
							tempPercent += size.endPercent;
						}
					}

					tempPercent = 0;
					// Angles are chosen the same way; the pose is returned as soon as an angle
					// entry matches.
					for (int a = 0; a < aniData.arTimes.size(); a++) {
						AngleData angle = aniData.arAngles.get(a);
						if (fCurPercent < tempPercent + angle.endPercent) {
							fProgress = (fCurPercent - angle.startPercent) / (float) (angle.endPercent - angle.startPercent);
							float fGap = GetGap(angle.startXAngle, angle.endXAngle);
							float fGap2 = GetGap(angle.startYAngle, angle.endYAngle);
							float fGap3 = GetGap(angle.startZAngle, angle.endZAngle);
							if (fGap > 0) {
								fMove = fGap * fProgress;
								if (angle.endXAngle > angle.startXAngle) {
									odd.angleX = angle.startXAngle + fMove;
								} else {
									odd.angleX = angle.startXAngle - fMove;
								}
							} else {
								odd.angleX = angle.startXAngle;
							}
							if (fGap2 > 0) {
								fMove = fGap2 * fProgress;
								if (angle.endYAngle > angle.startYAngle) {
									odd.angleY = angle.startYAngle + fMove;
								} else {
									odd.angleY = angle.startYAngle - fMove;
								}
							} else {
								odd.angleY = angle.startYAngle;
							}
							if (fGap3 > 0) {
								fMove = fGap3 * fProgress;
								if (angle.endZAngle > angle.startZAngle) {
									odd.angleZ = angle.startZAngle + fMove;
								} else {
									odd.angleZ = angle.startZAngle - fMove;
								}
							} else {
								odd.angleZ = angle.startZAngle;
							}
							return odd;
						} else {
							tempPercent += angle.endPercent;
						}
					}

					// Reached when no angle entry matches; z and size keep what was found above.
					return odd;
				}
			}
			// Uses the last move of the latest segment that has started and the last z entry of
			// that move; with no segment started yet, segment 0 is used.
			AnimationData aniData = md.arAniPlayData.get(nLastStartedEntry).arAnimations.get(md.arAniPlayData.get(nLastStartedEntry).arAnimations.size() - 1);
			ZorderData zorder = aniData.arZorders.get(aniData.arZorders.size() - 1);
			odd.x = aniData.endx;
			odd.y = aniData.endy;
			odd.z = zorder.endZorder;
		}
		return odd;
	}

	/**
	 * Absolute difference, e.g. (3, 7) and (7, 3) both give 4.
	 */
	private float GetGap(float f1, float f2) {
		if (f1 > f2) {
			return f1 - f2;
		} else {
			return f2 - f1;
		}
	}

	/**
	 * Set on the first frame change with an animation playing; doPause then delays the destroy by
	 * 1 s instead of destroying at once.
	 */
	private boolean isStartFrame = false;
	private RelativeLayout container = null;
	LoadPackCallback callback = null;
	/**
	 * One-shot per gesture: set when a pinch first takes over a zoom area, cleared on ACTION_DOWN.
	 */
	private boolean bStartToZoom = false;
	/**
	 * Zoom area hit on ACTION_DOWN; ScaleListener uses its data2 and data3 as the scale bounds.
	 */
	private MethodData zoomMd = null;
	private Context mContext = null;
	private ScaleGestureDetector mScaleDetector;
	/**
	 * Set by setPopupMode; read once in loadPackData for the GL view's z order.
	 */
	private boolean bPopup = false;
	private AdBackground backView = null;

	private int nCloseBtnPosX = 0;
	private int nCloseBtnPosY = 0;
	private int nSoundBtnPosX = 0;
	private int nSoundBtnPosY = 0;
	private int nBtnSizeWidth = 30;
	private int nBtnSizeHeight = 30;

	private Handler hdShowBtn = null;

	/**
	 * Start of the 5 s grace period before the poll loop checks the surface.
	 */
	private long loadStartTime = 0;
}
