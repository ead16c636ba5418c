/*
 * Runs one level of a crossword-style word game as a libGDX screen. show() loads the textures,
 * builds the grid and the top, middle and bottom tables, and starts a once-per-second countdown.
 * It also schedules timers that put ice, ev and brain markers on grid cells by renaming their
 * TextButtons, and it routes input through the dialog stage, then this class, then the main stage.
 * render() draws both stages, uses the shared ThemeLauncher pause flag and freezScreen to stop or
 * start those timers, and drives the intro, trivia and scorecard delays and the back key. Grid
 * touches pick a cell and open a keyboard, and callCheckFinalWordFormed and checkFinalWordFormed
 * compare the typed letters with the solution to mark hints solved and score them. Dialog results
 * come back as strings through dismiss(String), and finalCalBeforeScreenTransition multiplies the
 * score by the time used and moves to the next screen.
 */
package com.seltavik.game.theme.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.interfaces.GdxCall;
import com.seltavik.game.ev.interfaces.InAppDialogCallback;
import com.seltavik.game.ev.screen.AbstractScreen;
import com.seltavik.game.ev.utility.EvActions;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.GameDbProvider;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.Timer;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.super_theme.utility.SuperThemeLauncher;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.Word;
import com.seltavik.game.theme.screenUtility.ClueDemos;
import com.seltavik.game.theme.screenUtility.CustomAnimations;
import com.seltavik.game.theme.screenUtility.CustomDialogs;
import com.seltavik.game.theme.screenUtility.GridFormation_Placement;
import com.seltavik.game.theme.screenUtility.SelectionMethods;
import com.seltavik.game.theme.utility.ThemeAlgo;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Besides being the screen, the class is the InputProcessor for grid touches, the DialogDismiss
 * target whose dismiss(String) receives dialog button results, and the GdxCall target for ad
 * callbacks. The helper objects built in show() are handed this instance, which is why much of its
 * state is public.
 */
public class GamePlayScreen extends AbstractScreen implements InputProcessor, DialogDismiss, GdxCall
{
	/**
	 * Alert currently shown, or null. destroyAlert() hides, clears and nulls it, and the back key
	 * closes it before any other dialog.
	 */
	public Dialog alertDialog;
	/**
	 * Bottom margin, set once in the constructor as one third of the graphics height and computed
	 * in float, e.g. 1280 / 3.0f = 426.67.
	 */
	public final float tableMArginFromBottom;
	/**
	 * Left margin, set once in the constructor by integer division of the graphics width by 17; a
	 * width of 720 gives 42.
	 */
	public final int tableMArginFromLeft;
	/**
	 * Elapsed time of the hammer hit animation, where -1 means idle. While it is not -1, render()
	 * adds the frame delta and calls hammerHitAnim every frame, so whatever starts the animation
	 * sets it to 0 and whatever ends it has to put -1 back.
	 */
	public float hammerHitAnimationTime;
	/**
	 * Same convention for the ice tile break animation: -1 is idle, otherwise render() advances it
	 * and draws through drawIceBreakAnim.
	 */
	public float tileBreakAnimationTime;
	/**
	 * Size given to each marker image (ice, ev, brain) when it is put into a grid cell's group.
	 */
	public float actualButtonHeight;
	public float actualButtonWidth;
	/**
	 * Revealer timer. pauseResumeClick starts it again and the back key stops it, both only while
	 * freezScreen is set.
	 */
	public Timer revelTimer;
	public boolean disableHints;
	/**
	 * Table is used to make the layout of various components present in game screen
	 */
	public Table table;
	/**
	 * Cell name that the brain marker replaced with "brain". It is written back when the marker is
	 * removed by its timer, by a tap or by the freeze cleanup.
	 */
	private String brainOriginalName;
	/**
	 * Cell name that the ev marker replaced with "ev", restored under the same three removal paths
	 * as the brain name.
	 */
	private String evOriginalName;
	public Texture filledCircleTexture;
	public Image internalTriviaIconImage;
	public Texture unfilledCircleTexture;
	/**
	 * Row and column of the cell that holds, or last held, the ev marker. The removing run of the
	 * ev timer and the freeze cleanup read them, so they must not change while the marker is on
	 * the grid.
	 */
	private int iEv;
	private int jEv;
	/**
	 * Row and column for the brain marker, kept under the same rule as the ev coordinates.
	 */
	private int iBrain;
	private int jBrain;
	/**
	 * whether the next timer tick places the ev / brain element or removes it
	 */
	private boolean orderEv;
	/**
	 * Toggle for the brain timer: true when the next run places a marker, false when it removes
	 * one. It starts true, so the first run places.
	 */
	private boolean orderBrain;
	/**
	 * True when no ev marker is on the grid. A removing run acts only while this is false, so a
	 * marker already collected by a tap is not removed a second time.
	 */
	private boolean evRemoved;
	/**
	 * True when no brain marker is on the grid, checked by the brain timer's removing run in the
	 * same way as evRemoved.
	 */
	private boolean brainRemoved;
	/**
	 * The four button styles are not assigned in this class; dispose() only drops the references.
	 */
	private TextButton.TextButtonStyle textButtonStyle;
	private TextButton.TextButtonStyle textButtonStyleEv;
	private TextButton.TextButtonStyle textButtonStyleBrain;
	private TextButton.TextButtonStyle textButtonStyleIce;
	/**
	 * Index of the hint whose keyboard is open, or -1. callCheckFinalWordFormed does nothing while
	 * it is -1, and its non-timer path sets it back to -1 when no final check is requested.
	 */
	public int lastWordPosKeyboardEnable;
	/**
	 * Hint index of the word last chosen on the grid. A timer-driven callCheckFinalWordFormed
	 * removes the cursor image only when its hint argument equals this value.
	 */
	public int lastwordPosGridRect;
	/**
	 * Grid cell holding the cursor. touchDown scales that cell's group back to 1 before a new
	 * selection, and callCheckFinalWordFormed compares its snapshot cell with this one.
	 */
	public int cursorLastPosX;
	public int cursorLastPosY;
	/**
	 * Set back to false when the timer path of callCheckFinalWordFormed removes the cursor image.
	 */
	public boolean disableKeyboardClick;
	/**
	 * Timer is used to set the Ev, Brain at different intervals
	 */
	private Timer evTimer;
	private Timer brainTimer;
	public Texture smasherTexture;
	/**
	 * iceJ, iceI and iceOriginalName are parallel lists: entry k of each holds the column, row and
	 * previous name of the k-th ice marker placed. They only grow here, and the freeze cleanup
	 * walks all three by one index, so adding to one list without the others breaks that walk.
	 */
	public ArrayList<Integer> iceJ;
	public ArrayList<Integer> iceI;
	public ArrayList<String> iceOriginalName;
	/**
	 * Set when an ice marker is placed, together with enableHammerClueClick.
	 */
	public boolean iceTilePresent;
	public boolean iceRemoved;
	private Timer iceTimer;
	/**
	 * When true, checkFinalWordFormed skips its check of the typed selection, searches crossing
	 * words with no hint excluded, and may run that crossing search a second time. It clears the
	 * flag itself.
	 */
	public boolean wordFormationcheckFollowedIceBreak;
	/**
	 * Boolean represents whether screen is frozen or not
	 */
	public boolean freezScreen;
	/**
	 * Boolean represents whether this  dialog is call and open now
	 */
	public boolean internalTriviaDialogOpen;
	/**
	 * Direction flag for the keyboard. touchUp sets it true on a tap at a new cell and false on a
	 * second tap at the same cell, before calling enableKeyboard.
	 */
	public boolean showAcrossHint;
	/**
	 * textEv, textBrain takes the name which are to set the Ev and Brain
	 */
	private String textEv;
	private String textBrain;
	/**
	 * used in different animation time
	 */
	public float wordFormationBrustAnimationTime;
	/**
	 * Stores the value related to various revealer sprite image
	 */
	public Texture starBurstTexture;
	public Texture iceBreakTexture;
	public Texture evFactsTexture;
	/**
	 * Indices of solved hints, one entry added per solved word. When its size equals wordsPicked
	 * every word is solved; both the countdown tick and the frozen branch of render() start the
	 * trivia ending from that test.
	 */
	public ArrayList<Integer> nameLabelsPos;
	/**
	 * Both deduct flags are reset to true in show().
	 */
	public boolean peekDracoinDeduct;
	public boolean popDracoinDeduct;
	public int dracoinAnimationPos;
	/**
	 * Created in show(). render() sets its projection to the main stage camera every frame before
	 * the sprite animations run.
	 */
	public SpriteBatch spriteBatch;
	/**
	 * stage is used to show the task on the screen and conatiner is assigned to stage
	 */
	private Stage stage;
	/**
	 * Background image of ev cursor
	 */
	public Image evCursorImage;
	/**
	 * Background image of transparent texture
	 */
	public Image transparentBgImage;
	/**
	 * Background image of across text
	 */
	public Image acrossTextImage;
	/**
	 * Background image of Down text revealer
	 */
	public Image downTextImage;
	/**
	 * Background image of Dismiss text
	 */
	public Texture dismissTextTexture;
	public Image dismissTextImage;
	/**
	 * Background image of top strip
	 */
	public Image topStripBgImage;
	public Image hintBgImage;
	public Image hintTextStripImage;
	public Texture commonTriviaTexture;
	public Image commonTriviaImage;
	public Texture commonCountLabelTexture;
	public Texture commonScoreTexture;
	public Image commonScoreImage;
	public Texture commonSettingsIconTexture;
	public Texture commonEdubankIconTexture;
	public Texture commonAutoClueTexture;
	public Image commonAutoClueImage;
	public Texture commonPremiumClueTexture;
	public Image commonPremiumClueImage;
	public Texture commonSmasherClueTexture;
	public Image commonSmasherClueImage;
	public Texture commonPopupClueTexture;
	public Image commonPopupClueImage;
	public Texture commonPeekABooClueTexture;
	public Image commonPeekABooClueImage;
	public Texture commonCloseTexture;
	public Texture commonPlusTexture;
	public Image commonPlusImage;
	public Texture commonTimerTexture;
	public Texture commonDracoinTexture;
	public Image commonTimerImage;
	public Image commonDracoinImage;
	public Texture dracoinIconTexture;
	public Texture iceIconTexture;
	public Image sadStarImage;
	public Image smileStarImage;
	public Image dracoin2DImage;
	public Image levelIndicatorBgImage;
	public Image disableOverlayImage;
	public Image rewardCharacterImage;
	public Image rewardBgImage;
	/**
	 * Hint table which contains hint table, which contains label of hints
	 */
	public Table hintTable;
	public Table filterTable;
	/**
	 * Keyboard table shown for the selected word
	 */
	public Table keyboardView;
	public Table selectedHintTable;
	/**
	 * Label which display the remaining time, score
	 */
	public Label timeLabel;
	/**
	 * Shows achieved/target, starts as 0 over the target, and is rewritten by incUserScoreOnLevel.
	 */
	public Label scoreLabel;
	/**
	 * instance of label text color
	 */
	public Color brownColor;
	public Color lightGreyColor;
	public Color transparentColor;
	public Color wrongTextColor;
	public Color rightTextColor;
	/**
	 * Font colour written into each letter label of a solved word by checkFinalWordFormed.
	 */
	public Color finalTextColor;
	/**
	 * orthographic camera to manage the camera of screen
	 */
	private OrthographicCamera orthographicCamera;
	/**
	 * Countdown timer of the level
	 */
	private Timer timerTask;
	/**
	 * width and height of the button in which tile is to be drawn
	 */
	public float buttonW;
	public float buttonH;
	/**
	 * put a rectangular bg drawable for various rectangular tiles
	 */
	public Drawable rectangularButtonBgDrawable;
	/**
	 * put a circular bg drawable for the icon buttons
	 */
	public Drawable circularButtonBgDrawable;
	/**
	 * Drawable made from a 1x1 translucent grey pixmap in loadDataFromManager. The asset manager
	 * does not own its texture, so dispose() frees that texture explicitly.
	 */
	public Drawable pixmapTranslucentGreyBgDrawable;
	/**
	 * configure table in which cursor lies, ev, brain lies
	 */
	public Group[][] gridGroup;
	/**
	 * Grid table placed inside table. touchDown hit-tests against its bounds shifted up by table's
	 * y, and the ev fly animation uses the same offsets to find a cell on the stage.
	 */
	public Table gridTemp;
	/**
	 * Root table added to the stage
	 */
	private Table container;
	/**
	 * Letter typed into each cell. An empty text marks a cell not yet filled, which makes
	 * checkFinalWordFormed treat the word as incomplete.
	 */
	public Label[][] alphabetLabel;
	public Label keybardHintLabel;
	/**
	 * hint label array used to update the various name of particular hint
	 */
	public Label[] hintLabels;
	/**
	 * Number of cells added by onClickCheck since the last touchDown, which resets it to 0.
	 */
	private int selectedCount;
	/**
	 * Grid buttons indexed [row][column]. The button text holds the solution letter, and the actor
	 * name serves as a tag: "ice", "ev" and "brain" mark markers, and the name each tag replaced
	 * is saved and written back on removal. Any other name equal to a tag would be taken for a
	 * marker.
	 */
	public TextButton[][] textButton;
	public TextButton[] nameTextButton;
	public Pixmap pixmapGameScreenBottomStrip;
	public Pixmap pixmapTranlucentGreyBg;
	private Dialog settingDialog;
	public Texture gamePlayBgTexture;
	/**
	 * A HashMap contains information about placed words inside the crossword
	 */
	public ArrayList<LinkedHashMap<String, Word>> placedWords;
	/**
	 * A ArrayList of lists that contains [row,column] coordinates of selected words
	 */
	public ArrayList<LinkedHashMap<String, ArrayList<Cell>>> selectedWords;
	/**
	 * A HashMap that contains [row,column] cordinates present in selected words
	 */
	public LinkedHashMap<String, ArrayList<Cell>> selectedWordsSingle;
	public Word word;
	public ArrayList<ArrayList<Cell>> selectedWordSingleListLocal;
	public int selectedWordSingleListLocalCount;
	/**
	 * One flag per picked word, refilled with false in show().
	 */
	public ArrayList<Boolean> premiumClueDracoinDeductArraylist;
	public GridFormation_Placement gridFormation_placement;
	public Table clueButtonTable;
	public Table bottomViewTable;
	public Table topStripTable;
	/**
	 * Clue buttons present in game play screen
	 */
	public Button[] clueButtons;
	/**
	 * While true, render() calls dracoinAnimation on the main stage each frame, after drawing that
	 * stage.
	 */
	public boolean startDracoinAnimation;
	/**
	 * Time passed since the last back key handling
	 */
	private float time;
	private boolean dragger;
	/**
	 * put the value of original selected grid in ArrayList
	 */
	public ArrayList<Cell> selectedWordsSingleList;
	public ArrayList<Cell> selectedWordsSingleListRecursive;
	/**
	 * put passed coordinates values to cursor position
	 */
	public ArrayList<Cell> cursorProceedCellList;
	public SelectionMethods selectionMethods;
	/**
	 * Set by touchDown only when an enabled, unchecked, marker-free cell was touched. touchUp
	 * opens the keyboard and consumes the event only when it is true.
	 */
	private boolean selectionOccurence;
	/**
	 * Set when the countdown reaches 10 seconds. From then on each tick plays the timer sound,
	 * until time runs out.
	 */
	private boolean playClockSound;
	public char[][] currentLetters;
	/**
	 * Loads and owns the screen's textures: loadObjectsToManager queues them, loadDataFromManager
	 * fetches them and dispose() frees the manager.
	 */
	private AssetManager manager;
	private String rectangularBgRandom;
	private String circularBgRandom;
	private String gamePlayBgRandom;
	private String failureStickerName;
	public ClueDemos clueDemos;
	/**
	 * configure dialog stage to manage it
	 */
	private Stage dialogStage;
	private CustomDialogs customDialogs;
	/**
	 * Raised by the countdown task when time runs out below the target score. render() clears it
	 * and opens the time booster dialog on the next frame.
	 */
	private boolean showTimeBoosterDialog;
	/**
	 * Groups of the timer, score and edubank icons in the top strip
	 */
	private Group groupTime;
	public Group groupScore;
	/**
	 * After the time booster dialog is closed, render() counts openScorecardTime up while this is
	 * set and moves to the scorecard once more than 4 seconds have passed.
	 */
	private boolean openScorecard;
	private float openScorecardTime;
	public Group groupEdubank;
	/**
	 * Set after a successful time booster purchase. render() then hides and drops the booster
	 * dialog on the next frame.
	 */
	private boolean hideTimeBooster;
	public CustomAnimations customAnimations;
	/**
	 * True until the first frozen frame, so the frozen branch of render() removes the ice, ev and
	 * brain markers only once.
	 */
	private boolean exicuteOnceOnAutoFreez;
	/**
	 * resume() does not raise the pause dialog while this is true; giveRewardToUser resets it.
	 */
	private boolean showingVideoAd;
	/**
	 * Last pause dialog button, stored by dismiss(String) and read by interstitialClosed and
	 * resume(). It stays null until a pause dialog button is used.
	 */
	private String buttonClickType;
	/**
	 * Set when the rate dialog is left by an outside action, so that the next resume() unpauses
	 * the game once.
	 */
	private boolean isScreenOnFocus;
	private Dialog pauseDialog;
	private Dialog timeBoosterDialog;
	private Dialog eduBankDialog;
	/**
	 * dracoin text button and button corresponding to user icon drawable and plus image placed on it
	 */
	public Button dracoinLabeButton;
	public TextButton dracoinTextButton;
	/**
	 * A time booster bought with too few dracoins is kept here as a price and a number of seconds
	 * while the in-app dialog is open; 0 means nothing is pending. When the pause dialog is
	 * closed, by its resume button or by the back key, the booster is charged, or the level ends,
	 * and the pending values are cleared.
	 */
	private int inAppThoroughTimeBoosterPrice;
	private int inAppThoroughTimeBoosterTime;
	/**
	 * True until the trivia ending has been started once. Each of the three places that start it
	 * clears this first, so it runs at most once per level.
	 */
	private boolean takeExternalTrivia;
	/**
	 * Set together with the trivia transition. After the transition delay, render() ends the level
	 * as cleared only when this is set.
	 */
	private boolean showExternalTrivia;
	private boolean firstTime;
	/**
	 * Lets incUserScoreOnLevel show the enable-external-trivia transition only the first time the
	 * target is reached.
	 */
	private boolean showEnableExternalTrivia;
	public float finalWordHintHeight;
	/**
	 * Rows and columns of the cells revealed one by one in the peek-a-boo path of
	 * callCheckFinalWordFormed; cleared after its last check.
	 */
	public ArrayList<Integer> tempPosX;
	public ArrayList<Integer> tempPosY;
	public boolean enableHammerClueClick;
	/**
	 * While any of the three demo flags is true, the end of the level strip wait in render()
	 * leaves the game paused.
	 */
	public boolean smasherIceDemo;
	/**
	 * whether the premium clue dialog keeps the game paused
	 */
	public boolean pauseForPremiumClueDialog;
	public boolean evFactsDemo;
	public boolean intenalTriviaDemo;
	public int startingI;
	public int startingJ;
	/**
	 * Seconds since the level indicator strip was shown, or -1 when idle. show() sets 0, render()
	 * advances it and sets -1 after more than 4 seconds, and the settings and edubank taps are
	 * ignored until then.
	 */
	private float levelStripTimer;
	/**
	 * Seconds since the trivia transition was shown, or -1 when idle. Once it passes 4 seconds,
	 * render() ends the level as cleared.
	 */
	private float takeTriviaTransitionTimer;
	/**
	 * Points for collecting an ev marker, set in show() to 2% of wordsPicked x 200.
	 */
	public int factsCollectScore;
	/**
	 * Points for a correct internal trivia answer, set in show() to 5% of wordsPicked x 200.
	 */
	public int internalTriviaScore;
	/**
	 * Paths queued for the tile textures. gameplayTiles holds the loaded textures in the same
	 * order, and each is added to the skin as "tilesTexture" plus its index.
	 */
	public ArrayList<String> gameplayTilesLoadingElements;
	public ArrayList<Texture> gameplayTiles;

	/**
	 * Only seeds defaults. Textures, stages, timers and the grid are created in show(), and
	 * several flags set here are set again there.
	 */
	public GamePlayScreen(GdxLauncher launcher)
	{
		super(launcher);
		tableMArginFromLeft = EvConstant.SCREEN_GRAPHICS_WIDTH / 17;
		tableMArginFromBottom = EvConstant.SCREEN_GRAPHICS_HEIGHT / 3.0f;
		keyboardView = null;
		selectedHintTable = null;
		keybardHintLabel = null;
		pauseDialog = null;
		textEv = "";
		textBrain = "";
		dragger = false;
		time = 0f;
		selectionOccurence = false;
		playClockSound = false;
		// Both order flags start true, so the first run of the ev and brain timers places a marker
		// rather than removing one.
		orderEv = true;
		iEv = 0;
		jEv = 0;
		iBrain = 0;
		jBrain = 0;
		iIce = 0;
		jIce = 0;
		startingI = -1;
		startingJ = -1;
		showTimeBoosterDialog = false;
		openScorecard = false;
		hideTimeBooster = false;
		orderBrain = true;
		brainRemoved = false;
		evRemoved = false;
		showingVideoAd = false;
		isScreenOnFocus = false;
		internalTriviaDialogOpen = false;
		iceRemoved = false;
		smasherIceDemo = false;
		evFactsDemo = false;
		intenalTriviaDemo = false;
		buttonW = 0f;
		buttonH = 0f;
		// -1 keeps render()'s level strip and trivia countdowns idle until show() or the countdown
		// task sets them to 0.
		levelStripTimer = -1f;
		openScorecardTime = 0;
		takeTriviaTransitionTimer = -1;
	}

	/**
	 * Method override from AbstractScreen class and its logic inside it
	 */
	@Override
	public void show()
	{
		// The level's seconds are read first. show() later copies the same value into totalTime,
		// on which the marker timer schedule and the final score multiplier are based.
		ThemeLauncher.getInstance().timerTaskCount = ThemeLauncher.getInstance().getTargetTime(launcher);
		spriteBatch = new SpriteBatch();
		launcher.setEvent("Game Play Page");
		orthographicCamera = new OrthographicCamera(EvConstant.SCREEN_GRAPHICS_WIDTH, EvConstant.SCREEN_GRAPHICS_HEIGHT);
		dialogStage = new Stage(new ScreenViewport(orthographicCamera));
		stage = new Stage();
		manager = new AssetManager();

		// Every texture is queued, finishLoading blocks until all are loaded, and only then are
		// they fetched. AssetManager.get throws for any path that was not loaded first.
		loadObjectsToManager();
		manager.finishLoading();
		loadDataFromManager();

		// The helpers are built after the textures are fetched and are each handed this screen;
		// the layout helper receives the main stage that exists at this point.
		gridFormation_placement = new GridFormation_Placement(launcher, dialogStage, stage, this);
		customDialogs = new CustomDialogs(launcher, this, dialogStage);
		selectionMethods = new SelectionMethods(launcher, this);
		customAnimations = new CustomAnimations(launcher, this);
		clueDemos = new ClueDemos(launcher, dialogStage, this);
		customAnimations.initialiseAnimations();
		takeExternalTrivia = true;
		showExternalTrivia = false;
		enableHammerClueClick = false;
		pauseForPremiumClueDialog = false;
		playClockSound = false;
		showAcrossHint = true;
		inAppThoroughTimeBoosterPrice = 0;
		inAppThoroughTimeBoosterTime = 0;
		lastwordPosGridRect = -1;
		lastWordPosKeyboardEnable = -1;
		exicuteOnceOnAutoFreez = true;
		showEnableExternalTrivia = true;
		disableKeyboardClick = false;
		// Example with 10 picked words: 10 x 200 = 2000, so trivia gives 100 points, an ev 40
		// points and external trivia 200 points.
		internalTriviaScore = (int) (0.05f * (ThemeLauncher.getInstance().wordsPicked * 200));
		factsCollectScore = (int) (0.02f * (ThemeLauncher.getInstance().wordsPicked * 200));
		ThemeLauncher.getInstance().externalTriviaScore = (int) (0.10f * (ThemeLauncher.getInstance().wordsPicked * 200));
		iceTilePresent = false;
		wordFormationcheckFollowedIceBreak = false;
		launcher.stopGameMusic();
		launcher.starGamePlayMusic();
		freezScreen = false;
		// The selection and cursor lists start empty each time the screen is shown.
		selectedWordsSingleListRecursive = new ArrayList<Cell>();
		selectedWordsSingleList = new ArrayList<>();
		cursorProceedCellList = new ArrayList<>();
		// Create a HashMap of Name string, {row,column} coordinates of words
		selectedWordsSingle = new LinkedHashMap<String, ArrayList<Cell>>();
		selectedWordSingleListLocal = new ArrayList<>();
		selectedWordSingleListLocalCount = -1;
		//pack the label in hintLabels array
		hintLabels = new Label[ThemeLauncher.getInstance().wordsPicked];
		// Both arrays have one slot per picked word. The slot index is the hint index used by
		// checkFinalWordFormed and stored in nameLabelsPos.
		hintLabelsFormed = new boolean[ThemeLauncher.getInstance().wordsPicked];
		hintTable = new Table();
		// Nothing is on the grid yet, so both removed flags start true and no removal path acts
		// before a marker is placed.
		brainRemoved = true;
		evRemoved = true;
		ThemeLauncher.getInstance().achevedScore = 0;
		// The target is half of 200 points per word; 10 words give a target of 1000.
		ThemeLauncher.getInstance().targetScore = (ThemeLauncher.getInstance().wordsPicked * 200) / 2;
		iceOriginalName = new ArrayList<>();
		iceI = new ArrayList<>();
		iceJ = new ArrayList<>();
		nameLabelsPos = new ArrayList<>();
		// if main stage have some actors then it first clear all the actors before put actors on it
		dialogStage.clear();
		//for back press action
		Gdx.input.setCatchBackKey(true);
		// -1 keeps each sprite animation idle until its start sets the time to 0.
		hammerHitAnimationTime = -1f;
		tileBreakAnimationTime = -1f;
		wordFormationBrustAnimationTime = -1f;
		popDracoinDeduct = true;
		peekDracoinDeduct = true;
		/**
		 * Checking if the array is not empty
		 */
		if(premiumClueDracoinDeductArraylist != null)
		{
			// Either branch leaves exactly wordsPicked false entries, reusing the list object when
			// it already exists.
			premiumClueDracoinDeductArraylist.clear();
			for(int i = 0; i < ThemeLauncher.getInstance().wordsPicked; i++)
			{
				premiumClueDracoinDeductArraylist.add(false);
			}
		}
		else
		{
			premiumClueDracoinDeductArraylist = new ArrayList<Boolean>();
			for(int i = 0; i < ThemeLauncher.getInstance().wordsPicked; i++)
			{

				premiumClueDracoinDeductArraylist.add(false);
			}
		}
		// A second main stage replaces the one built above. The container is added to this one,
		// and render() draws it.
		stage = new Stage(new ScreenViewport());
		stage.clear();
		disableHints = false;

		// Tasks left on the object returned by Timer.instance(), from which the marker timers are
		// later taken, are dropped before new ones are scheduled.
		if(Timer.instance() != null)
		{
			Timer.instance().clear();
		}
		// Create an Array (of lists of name) to store words that are placed on grid
		placedWords = new ArrayList<>();
		// Create a list of lists to store data of selected words
		selectedWords = new ArrayList<>();
		// keep the level's total time
		ThemeLauncher.getInstance().totalTime = ThemeLauncher.getInstance().timerTaskCount;
		bottomViewTable = new Table();
		// The bottom strip background is looked up by the skin name that loadDataFromManager
		// registered.
		bottomViewTable.setBackground(ThemeLauncher.getInstance().themeLauncherSkin.getDrawable("bottomStripBg"));
		/**
		 * initialization of container
		 */
		container = new Table();
		container.setBounds(0, 0, EvConstant.SCREEN_GRAPHICS_WIDTH, EvConstant.SCREEN_GRAPHICS_HEIGHT);
		container.setFillParent(true);
		container.top();
		container.setBackground(ThemeLauncher.getInstance().pixmapGameBgDrawable);
		// Grid formation, then word distribution, then word placement. Each step works on the
		// result of the one before, and the rest of show() reads the grid they build.
		gridFormation_placement.GridFormation();
		System.out.println("Grid formation has been completed ");
		gridFormation_placement.wordsDistribution();
		System.out.println("Word distribution has been completed ");
		gridFormation_placement.wordsPlacement();
		System.out.println("word placement has been completed ");
		// topStripIcons must run before topStripTable is added below, because it creates that
		// table; it also starts the countdown.
		topStripIcons();
		gridFormation_placement.generateClueButtons();
		gridFormation_placement.generateFilterButtons();
		//make called to hintScrollPane to generate hint table
		gridFormation_placement.hintScrollPane(0);
		// The container stacks three rows: the top strip, the grid table, and the bottom strip
		// holding the clue buttons, hints and filters side by side.
		container.add(topStripTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 9.2f).colspan(3);
		container.row();
		container.add(table).width(EvConstant.SCREEN_GRAPHICS_WIDTH).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 1.78f).colspan(3);
		container.row();
		bottomViewTable.add(clueButtonTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 8.2f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 3.1f).center().align(Align.bottom);
		bottomViewTable.add(hintTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.54f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 3.25f).center().align(Align.bottom);
		bottomViewTable.add(filterTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 4.7f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 3f).center();
		container.add(bottomViewTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 3f);
		stage.addActor(container);
		System.out.println("Added container to the stage ");
		// Input goes to the dialog stage first, then to this screen's touch handlers, then to the
		// main stage. A handler that returns true stops the rest, so dialogs take priority and a
		// touch inside the grid does not reach the main stage.
		InputMultiplexer im = new InputMultiplexer(dialogStage, this, stage);
		Gdx.input.setInputProcessor(im);
		time = 0;
		// Shows the level indicator strip. Setting levelStripTimer to 0 right after makes render()
		// wait more than 4 seconds before showing demos and unpausing.
		EvCommon.getInstance().callTransitionDialog(launcher, dialogStage, ThemeLauncher.getInstance().themeLauncherSkin, EvConstant.TRANSITION_DIALOG_CONSTRAINT_LEVEL_INDICATOR, 1.2f, 2.6f, StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaylevelindicator"), "Level " + launcher.episode.getCurrentLevel(), StaticObjectProvider.getInstance().getConfigController().getLevelGoal(), null, "levelStripTransition");
		levelStripTimer = 0.0f;
		// Marker timers are scheduled only now, after totalTime and the grid exist, because their
		// delays and cell picks depend on both.
		placeEvBrainIce();
		System.out.println("Ev, Ice, Brain placement has been completed ");
		// The game starts paused, so render() keeps every timer stopped until the level strip wait
		// ends.
		ThemeLauncher.getInstance().pause = true;
	}

	/**
	 * Parameter represents whether enable or disable input for stage
	 *
	 * @param disabilityValue true to let only the dialog stage receive input
	 */
	public void setDisabilityForStageInput(Boolean disabilityValue)
	{
		// A new multiplexer replaces the input processor on each call. True leaves only the dialog
		// stage receiving input; false restores the full chain from show(). checkFinalWordFormed
		// uses it to block input during its delayed word animations.
		if(disabilityValue)
		{
			InputMultiplexer im = new InputMultiplexer(dialogStage);
			Gdx.input.setInputProcessor(im);
		}
		else
		{
			InputMultiplexer im = new InputMultiplexer(dialogStage, this, stage);
			Gdx.input.setInputProcessor(im);
		}
	}

	/**
	 * Dracoin calculation for the whole game logic included in GamePlayScreen class
	 *
	 * @param price                  price of dracoin
	 * @param cluePos                index of the clue button, 4 delays the balance update longer
	 * @param onlyCalculatePriceBal  only check the balance without deducting
	 * @return whether the balance covers the price
	 */
	public boolean dracoinCalculation(int price, int cluePos, boolean onlyCalculatePriceBal)
	{
		// The balance is read once into a final local, so the delayed label task shows the value
		// after the deduction. Example: a balance of 50 and a price of 30 store 20 at once, and
		// the label shows "  20" after the delay.
		final int dracBal = UserDBProvider.getInstance().getUserController().getDracoinsBalance();
		if(dracBal >= price)
		{
			// A price check only: it returns true with no change when the balance is enough.
			if(onlyCalculatePriceBal)
			{
				return true;
			}
			// The stored balance changes at once; only the visible label and the coin sound wait.
			UserDBProvider.getInstance().getUserController().setDracoinsBalance(dracBal - price);
			Timer timer = new Timer();
			// For clue 4 the label update waits 1.7 seconds; for every other clue it waits 1.0
			// second.
			if(cluePos == 4)
			{
				timer.scheduleTask(new Timer.Task()
				{
					@Override
					public void run()
					{
						dracoinTextButton.setText("  " + (dracBal - price));
						launcher.coinReduceSound();
					}
				}, 1.7f, 0.0f, 0);
			}
			else
			{
				timer.scheduleTask(new Timer.Task()
				{
					@Override
					public void run()
					{
						dracoinTextButton.setText("  " + (dracBal - price));
						launcher.coinReduceSound();
					}
				}, 1.0f, 0.0f, 0);
			}
			return true;
		}
		else
		{
			// Too few dracoins, even when only checking the price: an alert opens whose button
			// result "buyPremiumFeature" comes back through dismiss(String) and opens the in-app
			// dialog.
			alertDialog = EvCommon.getInstance().getAlertDialog(launcher, EvConstant.ALERT_CONSTRAINT_PREMIUM_FEATURE, ThemeLauncher.getInstance().themeLauncherSkin, this, dialogStage, "alertbgforpremiumfeature", null, StaticObjectProvider.getInstance().getAppMessageController().getValue("msgBuyDracoins"), "alertdracoiniconforpremiumfeature", null, false, "alertokbtnforpremiumfeature", "OK", "buyPremiumFeature");
			return false;
		}
	}

	/**
	 * Opens the edubank dialog and keeps the game paused until it is dismissed
	 */
	public void callEduBankDialog()
	{
		// Dismiss handler that unpauses the game and tears down the dialog; the null check makes a
		// second dismiss do nothing.
		DialogDismiss dialogDismiss = new DialogDismiss()
		{
			@Override
			public void dismiss()
			{
				if(eduBankDialog != null)
				{
					ThemeLauncher.getInstance().pause = false;
					eduBankDialog.hide();
					eduBankDialog.clear();
					eduBankDialog.remove();
					eduBankDialog = null;
				}
			}

			@Override
			public void dismiss(String s)
			{
			}
		};
		eduBankDialog = EvCommon.getInstance().getEduBankDialog(launcher, ThemeLauncher.getInstance().themeLauncherSkin, dialogStage, dialogDismiss, false, "typeExternalTrivia");
		// The game stays paused while the dialog is up, and the handler above is where it
		// unpauses.
		ThemeLauncher.getInstance().pause = true;
	}

	/**
	 * Opens the in-app purchase dialog for buying dracoins
	 */
	private void callForInApp()
	{
		// An in-app dialog already showing is torn down first, so only one exists and
		// launcher.inAppDialog refers to it.
		if(launcher.inAppDialog != null)
		{
			launcher.inAppDialog.hide();
			launcher.inAppDialog.clear();
			launcher.inAppDialog.remove();
			launcher.inAppDialog = null;
		}
		InAppDialogCallback inAppDialogCallback = new InAppDialogCallback()
		{
			@Override
			public void purchaseComplete()
			{
				// After a purchase the label is reloaded from storage. If the app has not been
				// rated yet, the rate prompt opens and the game stays paused until its result
				// arrives in dismiss(String); otherwise play resumes.
				dracoinTextButton.setText("  " + UserDBProvider.getInstance().getUserController().getDracoinsBalance());
				launcher.inAppDialog = null;
				if(!launcher.preferences.getBoolean("appRateCompleted", false))
				{
					EvCommon.getInstance().callAppirater(launcher, ThemeLauncher.getInstance().themeLauncherSkin, dialogStage, GamePlayScreen.this, "Enjoying @#@?".replaceAll("@#@", StaticObjectProvider.getInstance().getConfigController().getValue("APP_NAME").replaceAll("##", " ")), StaticObjectProvider.getInstance().getAppMessageController().getValue("msgRateOnDracoinPurchase"));
				}
				else
				{
					ThemeLauncher.getInstance().pause = false;
				}
			}

			@Override
			public void purchaseRestore()
			{
			}

			@Override
			public void dialogDismiss()
			{
			}
		};
		EvCommon.getInstance().callInAppDialog(launcher, ThemeLauncher.getInstance().themeLauncherSkin, dialogStage, this, inAppDialogCallback, "Game Component Hit");
		// The game stays paused while the in-app dialog is open; the purchase callback or a dialog
		// result unpauses it.
		ThemeLauncher.getInstance().pause = true;
	}

	/**
	 * Dialog all the setting in game screen
	 */
	public void callSettingDialog()
	{
		DialogDismiss dialogDismiss = new DialogDismiss()
		{
			public void dismiss()
			{
				if(settingDialog != null)
				{
					// Closing settings unpauses only when no trivia, in-app or time booster dialog
					// is still open, since each of those keeps its own pause.
					if(!internalTriviaDialogOpen && launcher.inAppDialog == null && timeBoosterDialog == null)
					{
						ThemeLauncher.getInstance().pause = false;
					}
					settingDialog.hide();
					settingDialog.clear();
					settingDialog.remove();
					settingDialog = null;
				}
			}

			public void dismiss(String onclickTypeMethod)
			{
			}
		};
		ThemeLauncher.getInstance().pause = true;

		settingDialog = EvCommon.getInstance().getSettingDialog(launcher, dialogStage, dialogDismiss, true);
	}

	/**
	 * Builds the top strip from left to right: dracoin balance, countdown clock, score, settings
	 * button and edubank icon. It then starts the countdown.
	 */
	public void topStripIcons()
	{
		topStripTable = new Table();
		topStripTable.setBackground(topStripBgImage.getDrawable());
		dracoinTextButton = EvWidget.getInstance().createTextButton(ThemeLauncher.getInstance().themeLauncherSkin, "  " + UserDBProvider.getInstance().getUserController().getDracoinsBalance(), rectangularButtonBgDrawable, "default-font", Color.WHITE, .4f, Align.center);
		Table dracoinIconTable = new Table();
		dracoinIconTable.setFillParent(true);
		dracoinLabeButton = new Button(dracoin2DImage.getDrawable());
		/**
		 * Adding the stack in Table
		 */
		Stack dracoinStack = new Stack();
		// The stack layers the balance text button, a right-aligned plus button and a left-aligned
		// dracoin icon over one another. Both the text button and the icon open the in-app dialog.
		Button dracoinButton = EvWidget.getInstance().createButton(circularButtonBgDrawable, commonDracoinImage);
		Button plusButton = EvWidget.getInstance().createButton(circularButtonBgDrawable, commonPlusImage);
		dracoinStack.add(dracoinTextButton);
		Table plusTable = new Table();
		plusTable.add(plusButton).width(EvConstant.SCREEN_GRAPHICS_HEIGHT / 27f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 27f);
		plusTable.align(Align.right);
		dracoinStack.add(plusTable);
		dracoinIconTable.add(dracoinButton).width(EvConstant.SCREEN_GRAPHICS_HEIGHT / 21f).height((EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f));
		dracoinLabeButton.setOrigin(10f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 28f);
		dracoinIconTable.align(Align.left);
		dracoinStack.add(dracoinIconTable);
		dracoinTextButton.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				super.clicked(event, x, y);
				callForInApp();
			}
		});
		dracoinButton.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				super.clicked(event, x, y);
				callForInApp();
			}
		});
		topStripTable.add(dracoinStack).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 4f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 22f).pad(EvCommon.getInstance().getPropotionateWidth(1.2f));
		// Shows "--:--" until the first countdown tick writes the real time.
		timeLabel = EvWidget.getInstance().createTextlabel(ThemeLauncher.getInstance().themeLauncherSkin, "     --:--", "default-font", Color.WHITE, rectangularButtonBgDrawable, .4f, Align.center);
		Stack timeStack = new Stack();
		timeStack.add(timeLabel);
		Image clockBg = new Image(circularButtonBgDrawable);
		commonTimerImage.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 21f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f);
		clockBg.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 21f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f);
		clockBg.setPosition(0f, -EvCommon.getInstance().getPropotionateWidth(8));
		commonTimerImage.setPosition(0f, -EvCommon.getInstance().getPropotionateWidth(8));
		// groupTime holds the clock icon and its background; the countdown rocks this group during
		// the last 10 seconds.
		groupTime = EvWidget.getInstance().createGroup(EvConstant.SCREEN_GRAPHICS_WIDTH, 30f, clockBg, commonTimerImage);
		timeStack.add(groupTime);
		topStripTable.add(timeStack).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 5f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 22f).pad(EvCommon.getInstance().getPropotionateWidth(1.2f));
		//Label Image for showing score
		scoreLabel = EvWidget.getInstance().createTextlabel(ThemeLauncher.getInstance().themeLauncherSkin, "      0" + "/" + ThemeLauncher.getInstance().targetScore, "default-font", Color.WHITE, rectangularButtonBgDrawable, .4f, Align.center);
		Stack scoreStack = new Stack();
		Image scoreBg = new Image(circularButtonBgDrawable);
		scoreBg.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 21f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f);
		commonScoreImage.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 21f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f);
		scoreBg.setPosition(0f, -EvCommon.getInstance().getPropotionateWidth(8));
		commonScoreImage.setPosition(0f, -EvCommon.getInstance().getPropotionateWidth(8));
		// groupScore is the group that incUserScoreOnLevel and ev collection pulse when points are
		// added.
		groupScore = EvWidget.getInstance().createGroup(EvConstant.SCREEN_GRAPHICS_WIDTH, 30f, scoreBg, commonScoreImage);
		scoreStack.add(scoreLabel);
		scoreStack.add(groupScore);
		topStripTable.add(scoreStack).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 3.45f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 22f).pad(EvCommon.getInstance().getPropotionateWidth(1.2f));
		//Label for ev setting
		Button settingButton = new Button(circularButtonBgDrawable);
		settingButton.stack(new Image(commonSettingsIconTexture));
		topStripTable.add(settingButton).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 10.3f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f).pad(EvCommon.getInstance().getPropotionateWidth(1.2f));
		settingButton.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				// touchDown returns true so that this listener also receives touchUp, where the
				// dialog opens.
				Gdx.app.log("my launcher", "Pressed ");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				Gdx.app.log("my launcher", "Released ");
				// Ignored while the level indicator strip is still counting, so settings cannot
				// open during the intro wait.
				if(levelStripTimer == -1)
				{
					ThemeLauncher.getInstance().pause = true;
					callSettingDialog();
				}
			}
		});
		Image edubankBg = new Image(circularButtonBgDrawable);
		edubankBg.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f);
		Image edubankImage = new Image(commonEdubankIconTexture);
		edubankImage.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f);
		groupEdubank = EvWidget.getInstance().createGroup(24f, 34f, edubankBg, edubankImage);
		topStripTable.add(groupEdubank).width(EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f).pad(EvCommon.getInstance().getPropotionateWidth(1.2f)).fill().expand();
		groupEdubank.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				super.clicked(event, x, y);
				// Same intro guard as settings. The edubank dialog keeps the game paused until its
				// dismiss handler runs.
				if(levelStripTimer == -1)
				{
					ThemeLauncher.getInstance().pause = true;
					ThemeLauncher.getInstance().edubankOpenSound(launcher);
					callEduBankDialog();
				}
			}
		});
		// Started last because each tick writes timeLabel and may rotate groupTime, both created
		// above.
		timerProcessing();
	}

	public void topSripIconsSetDisability(boolean disabilityValue)
	{
		// The disabled state is applied only to the dracoin text button. The edubank group and its
		// first two children only lose any touch focus they currently hold.
		dracoinTextButton.setDisabled(disabilityValue);
		stage.cancelTouchFocus(groupEdubank);
		stage.cancelTouchFocus(groupEdubank.getChildren().get(0));
		stage.cancelTouchFocus(groupEdubank.getChildren().get(1));
	}

	/**
	 * Process the timer in gamescreen to set it to different actions based on various timer dependent in-game element
	 */
	private void timerProcessing()
	{
		// A running countdown is stopped and cleared before a new one is made, so a time booster
		// purchase does not leave two tasks counting.
		if(timerTask != null)
		{
			timerTask.stop();
			timerTask.clear();
		}
		timerTask = new Timer();
		// Scheduled with a first delay of 1 and an interval of 1, so the count drops once per
		// second after start.
		timerTask.scheduleTask(new Timer.Task()
		{
			// runs every second and updates the time label
			@Override
			public void run()
			{
				// Example: with 75 seconds left, a tick makes 74 and shows "01:14". The tick that
				// reaches 0 still shows "00:00"; the next one, at -1, takes the time-out branch.
				ThemeLauncher.getInstance().timerTaskCount--;
				// At 10 seconds left the clock icon starts rocking between 20 and -35 degrees with
				// no end, and from then on every tick plays the clock sound.
				if(ThemeLauncher.getInstance().timerTaskCount == 10)
				{
					playClockSound = true;
					groupTime.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.rotateTo(20f, 1), Actions.rotateTo(-35f, 1))));
				}
				if(ThemeLauncher.getInstance().timerTaskCount >= 0)
				{
					if(playClockSound)
					{
						launcher.timerSound();
					}
					// Hours from the split are not shown; minutes and seconds are each padded to
					// two digits.
					int[] timeArr = splitToComponentTimes(new BigDecimal(ThemeLauncher.getInstance().timerTaskCount));
					String mins = timeArr[1] + "", secs = timeArr[2] + "";
					if(mins.length() == 1)
					{
						mins = "0" + mins;
					}
					if(secs.length() == 1)
					{
						secs = "0" + secs;
					}
					String val = mins + ":" + secs;
					timeLabel.setText("     " + val);
					if(firstTime)
					{
						firstTime = false;
					}
					// All hints solved: the trivia transition opens 2.5 seconds later and every
					// timer is stopped, so no more markers appear and the clock stops.
					if((nameLabelsPos.size()) == ((ThemeLauncher.getInstance().wordsPicked)))
					{
						if(takeExternalTrivia)
						{
							Gdx.app.log("timer processing", "all words has been cracked and take external trivia is true");
							Gdx.app.log("timer processing", "timerTaskValue " + ThemeLauncher.getInstance().timerTaskCount);
							takeExternalTrivia = false;
							showExternalTrivia = true;
							Gdx.app.log("take trivia", "Take trivia dialog has been called");
							Timer timer = new Timer();
							timer.scheduleTask(new Timer.Task()
							{
								@Override
								public void run()
								{
									Gdx.app.log("timer processing", "all words has been cracked and take external trivia is true and set level strip timer to 0");
									takeTriviaTransitionTimer = 0.0f;
									EvCommon.getInstance().callTransitionDialog(launcher, dialogStage, ThemeLauncher.getInstance().themeLauncherSkin, EvConstant.TRANSITION_DIALOG_CONSTRAINT_TRIVIA_INDICATOR, 1.2f, 3.0f, StaticObjectProvider.getInstance().getStandardComponentController().getValue("scorecardrewardbg"), null, StaticObjectProvider.getInstance().getAppMessageController().getValue("msgHelpInternalTrivia"), StaticObjectProvider.getInstance().getStandardComponentController().getValue("rewardcharacter"), "triviaStripTransition");
								}
							}, 2.5f);
							timerTask.stop();
							timerTask.clear();
							Timer.instance().clear();
							if(iceTimer != null)
							{
								iceTimer.stop();
								iceTimer.clear();
							}
							if(evTimer != null)
							{
								evTimer.stop();
								evTimer.clear();
							}
							if(brainTimer != null)
							{
								brainTimer.stop();
								brainTimer.clear();
							}
						}
					}
				}
				else
				{
					// Time is out and the count is clamped to 0. At or above the target score the
					// trivia ending starts as above; below it, the flag makes render() open the
					// time booster dialog.
					ThemeLauncher.getInstance().timerTaskCount = 0;
					if(ThemeLauncher.getInstance().achevedScore >= ThemeLauncher.getInstance().targetScore && takeExternalTrivia)
					{
						Gdx.app.log("timer processing", "threshold score has been achived  and take external trivia is true");
						Gdx.app.log("timer processing", "timerTaskValue " + ThemeLauncher.getInstance().timerTaskCount);
						takeExternalTrivia = false;
						showExternalTrivia = true;
						Gdx.app.log("take trivia", "Take trivia dialog has been called");
						Timer timer = new Timer();
						timer.scheduleTask(new Timer.Task()
						{
							@Override
							public void run()
							{
								Gdx.app.log("timer processing", "threshold score has been achived  and take external trivia is true and set level strip timer to 0");
								takeTriviaTransitionTimer = 0.0f;
								EvCommon.getInstance().callTransitionDialog(launcher, dialogStage, ThemeLauncher.getInstance().themeLauncherSkin, EvConstant.TRANSITION_DIALOG_CONSTRAINT_TRIVIA_INDICATOR, 1.2f, 3.0f, StaticObjectProvider.getInstance().getStandardComponentController().getValue("scorecardrewardbg"), null, StaticObjectProvider.getInstance().getAppMessageController().getValue("msgHelpInternalTrivia"), StaticObjectProvider.getInstance().getStandardComponentController().getValue("rewardcharacter"), "triviaStripTransition");
							}
						}, 2.5f);
						timerTask.stop();
						timerTask.clear();
						Timer.instance().clear();
						if(iceTimer != null)
						{
							iceTimer.stop();
							iceTimer.clear();
						}
						if(evTimer != null)
						{
							evTimer.stop();
							evTimer.clear();
						}
						if(brainTimer != null)
						{
							brainTimer.stop();
							brainTimer.clear();
						}
					}
					else
					{
						Gdx.app.log("timer processing", "threshold score has been achived ");
						showTimeBoosterDialog = true;
					}
					// In both cases the clock sound and rocking stop, the icon returns to 0
					// degrees and the countdown is stopped.
					playClockSound = false;
					groupTime.clearActions();
					groupTime.addAction(Actions.rotateTo(0f));
					timerTask.stop();
					timerTask.clear();
					Timer.instance().clear();
				}
			}
		}, 1, 1);
	}

	/**
	 * Splits time to component parts
	 *
	 * @param seconds time in seconds
	 * @return hours, minutes and seconds
	 */
	private int[] splitToComponentTimes(BigDecimal seconds)
	{
		// Example: 3725 seconds give 1 hour, a remainder of 125, then 2 minutes and 5 seconds. The
		// cast applies to longVal before the division.
		long longVal = seconds.longValue();
		int hours = (int) longVal / 3600;
		int remainder = (int) longVal - hours * 3600;
		int mins = remainder / 60;
		remainder = remainder - mins * 60;
		int secs = remainder;

		return new int[]{hours, mins, secs};
	}

	private int iIce;
	private int jIce;

	/**
	 * Places Ev and brain on different intervals of the timer and remove them when not collected too.
	 */
	private void placeEvBrainIce()
	{
		// Old marker timers are stopped and cleared first, so a repeated call does not stack
		// tasks.
		if(iceTimer != null)
		{
			iceTimer.stop();
			iceTimer.clear();
		}
		if(evTimer != null)
		{
			evTimer.stop();
			evTimer.clear();
		}
		if(brainTimer != null)
		{
			brainTimer.stop();
			brainTimer.clear();
		}
		/**
		 * Place Ice if present in the config file for the particular pack
		 */
		if(ThemeLauncher.getInstance().introduceIceSmasher)
		{
			// One-slot array so the anonymous task can write the flag on each run.
			final boolean[] vacantPlace = {false};
			iceTimer = Timer.instance();
			// The first run comes after 30% of the level time; the remaining 70% is split into
			// steps of wordsPicked x 0.3, truncated. Example: 120 seconds and 10 words give a
			// first run at 36 seconds, an interval of 84 / 3 = 28 seconds and a repeat count of 2.
			// With fewer than 4 words the truncated count is 0, so the float interval becomes
			// infinite and the repeat count is -1.
			iceTimer.scheduleTask(new Timer.Task()
			{
				@Override
				public void run()
				{
					// Before any random pick, this confirms that at least one unchecked cell of a
					// placed word without ice, ev or brain exists, so the random loop below has
					// somewhere to land.
					Iterator<LinkedHashMap<String, Word>> iteratorMain = placedWords.iterator();
					// Reset on each run, because the array outlives a single run.
					vacantPlace[0] = false;
					placedLoop:
					while(iteratorMain.hasNext())
					{
						LinkedHashMap<String, Word> placedWordSingle = iteratorMain.next();
						for(Map.Entry<String, Word> entry : placedWordSingle.entrySet())
						{
							Word word = entry.getValue();
							Gdx.app.log("Ice", "NAme " + entry.getKey());
							for(Cell cell : word.getPositionAndAplha())
							{
								//check for vacant place to place the ice
								if(!textButton[cell.getRow()][cell.getColumn()].isChecked() && !textButton[cell.getRow()][cell.getColumn()].getName().equalsIgnoreCase("ice") && !textButton[cell.getRow()][cell.getColumn()].getName().equalsIgnoreCase("ev") && !textButton[cell.getRow()][cell.getColumn()].getName().equalsIgnoreCase("brain"))
								{
									vacantPlace[0] = true;
									break placedLoop;
								}
							}
						}
					}
					if(vacantPlace[0])
					{
						Gdx.app.log("Ice", "VAcant place is greater then 0, So we can place ice");
						// These locals shadow the iIce and jIce fields; the placed position is
						// kept only in the iceI and iceJ lists.
						int iIce;
						int jIce;
						// Random cells are retried until one is enabled, unchecked and holds no ice,
						// ev or brain.
						do
						{
							//generate random position to place the ice
							iIce = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);
							jIce = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);
						}
						while(textButton[iIce][jIce].isDisabled() || textButton[iIce][jIce].isChecked() || textButton[iIce][jIce].getName().equalsIgnoreCase("ice") || textButton[iIce][jIce].getName().equalsIgnoreCase("ev") || textButton[iIce][jIce].getName().equalsIgnoreCase("brain"));
						//keep the original name of the position to restore it when the ice is removed
						iceOriginalName.add(textButton[iIce][jIce].getName());
						iceI.add(iIce);
						iceJ.add(jIce);
						//Image Placing of ICE on the correct position
						Image ice = new Image(iceIconTexture);
						ice.setSize(actualButtonWidth, actualButtonHeight);
						// The marker is added at child index 5, or at the end when the group has
						// fewer children. Each removal path takes the group's last child, so the
						// marker has to stay the topmost child.
						gridGroup[iIce][jIce].addActorAt(5, ice);
						//set the name of the ice for differentiating from other pack
						textButton[iIce][jIce].setName("ice");
						Gdx.app.log("Ice", " Ice has been placed with pos " + iIce + " and j " + jIce + " and text on the ice is " + textButton[iIce][jIce].getText() + " and time is " + ThemeLauncher.getInstance().timerTaskCount + " and pos is (!Variables.textButton[iIce][jIce].isDisabled()) " + !textButton[iIce][jIce].isDisabled());
						enableHammerClueClick = true;
						iceTilePresent = true;
					}
					else
					{
						Gdx.app.log("Ice", "No vacant place to place the ice");
					}
				}
			}, (ThemeLauncher.getInstance().totalTime * .3f), ((ThemeLauncher.getInstance().totalTime) - (ThemeLauncher.getInstance().totalTime * .3f)) / (int) (ThemeLauncher.getInstance().wordsPicked * .3), (int) (ThemeLauncher.getInstance().wordsPicked * .3) - 1);
		}
		Gdx.app.log("place EV Brain Ice", "Ice timer instance is " + Timer.instance() + " and main timer instance" + Timer.instance());
		/**
		 * Present Evfact in the game screen and used to add there remove them
		 */
		if(ThemeLauncher.getInstance().introduceFacts)
		{
			// A single image is reused for every ev placement. Adding it to another cell's group
			// takes it out of the previous one.
			final Image evFactsImage = new Image(evFactsTexture);
			evTimer = Timer.instance();
			// Runs alternate between placing and removing. Example: a 140 second level gives the
			// first run at 20 seconds, then one every 10 seconds, with a repeat count of 13.
			evTimer.scheduleTask(new Timer.Task()
			{
				@Override
				public void run()
				{
					if(orderEv)
					{
						// Cells with ice or brain and disabled cells are skipped; checked cells
						// are allowed here, unlike for ice.
						do
						{
							iEv = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);
							jEv = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);
						}
						while(textButton[iEv][jEv].getName().equalsIgnoreCase("ice") || textButton[iEv][jEv].getName().equalsIgnoreCase("brain") || textButton[iEv][jEv].isDisabled());
						evOriginalName = textButton[iEv][jEv].getName();
						evFactsImage.setSize(actualButtonWidth, actualButtonHeight);
						gridGroup[iEv][jEv].addActorAt(5, evFactsImage);
						textButton[iEv][jEv].setName("ev");
						Gdx.app.log("Ev", " Ev has been placed with pos " + iEv + " and j " + jEv);
						orderEv = false;
						evRemoved = false;
					}
					else
					{
						/**
						 * Removes the ev fact again when it was not collected
						 */
						if(!evRemoved)
						{
							// Reached only while the marker is still on the grid. A tap collection
							// has already restored the cell and set evRemoved.
							evRemoved = true;
							textButton[iEv][jEv].setName(evOriginalName);
							Image ev = (Image) gridGroup[iEv][jEv].getChildren().peek();
							gridGroup[iEv][jEv].removeActor(ev);
							Gdx.app.log("Ev", " Ev has been removed with pos " + iEv + " and j " + jEv + " with name " + textButton[iEv][jEv].getName());
						}
						// The toggle flips even when nothing was removed, so the next run places
						// again.
						orderEv = true;
					}
				}
			}, (ThemeLauncher.getInstance().totalTime / 7), (ThemeLauncher.getInstance().totalTime / 14), 13);
		}
		//----------------------------Place brain in the grid-----------------------------------------------------------------------------
		if(ThemeLauncher.getInstance().introduceInternalTrivia)
		{
			brainTimer = Timer.instance();
			// Same toggle scheme as ev: place, then remove on the next run. Example: a 120 second
			// level gives the first run at 30 seconds, then one every 15 seconds, with a repeat
			// count of 7.
			brainTimer.scheduleTask(new Timer.Task()
			{
				@Override
				public void run()
				{
					Gdx.app.log("Brain", " Brain placement call is made");
					if(orderBrain)
					{
						do
						{
							// Ice and ev cells and disabled cells are skipped.
							iBrain = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);
							jBrain = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);
						}
						while(textButton[iBrain][jBrain].getName().equalsIgnoreCase("ice") || textButton[iBrain][jBrain].getName().equalsIgnoreCase("ev") || textButton[iBrain][jBrain].isDisabled());
						brainOriginalName = textButton[iBrain][jBrain].getName();
						// The one brain image from loadDataFromManager is moved to the new cell on
						// each placement.
						internalTriviaIconImage.setSize(actualButtonWidth, actualButtonHeight);
						gridGroup[iBrain][jBrain].addActorAt(5, internalTriviaIconImage);
						textButton[iBrain][jBrain].setName("brain");
						orderBrain = false;
						Gdx.app.log("Brain", " Brain has been placed with pos " + iBrain + " and j " + jBrain + " and text on Brain is " + textBrain);
						brainRemoved = false;
					}
					else
					{
						/**
						 * Removes the internal trivia again when it was not collected
						 */
						if(!brainRemoved)
						{
							brainRemoved = true;
							Gdx.app.log("Brain", " Brain has been removed with pos " + iBrain + " and j " + jBrain);
							// The marker is taken as the last child of the cell's group.
							Image brain = (Image) gridGroup[iBrain][jBrain].getChildren().peek();
							gridGroup[iBrain][jBrain].removeActor(brain);
							textButton[iBrain][jBrain].setName(brainOriginalName);
						}
						orderBrain = true;
					}
				}
			}, (ThemeLauncher.getInstance().totalTime / 4), (ThemeLauncher.getInstance().totalTime / 8), 7);
		}
	}

	/**
	 * Adds the clicked cell to the current selection
	 *
	 * @param i location of the on clicked text button i
	 * @param j location of the on clicked text button j
	 */
	public void onClickCheck(int i, int j)
	{
		// Appends the cell and its solution letter to the current selection and records it as the
		// latest cell; touchDown resets the count.
		Gdx.app.log("onClickCheck", " Button has been removed with pos " + i + " and j " + j + " with name " + textButton[i][j].getName());
		Cell selectedCell = new Cell(i, j, textButton[i][j].getText().charAt(0));
		selectedWordsSingleList.add(selectedCell);
		Gdx.app.log("onClickCheck", "Button - current i " + i + " and j " + j + " is checked and added to selectedWordsSingleList");
		LatestSelectedI = i;
		LatestSelectedJ = j;
		selectedCount++;
	}

	private int LatestSelectedI;
	private int LatestSelectedJ;
	private int FirstSelectedI;
	private int FirstSelectedJ;

	/**
	 * Represents the on text button any extra elements placed is present ot not
	 *
	 * @param i location of the on clicked text button i
	 * @param j location of the on clicked text button j
	 * @return boolean value, whether: An Extra element is present or not
	 */
	private boolean onClickExtraElementsCheck(int i, int j)
	{
		// Returns true when the cell holds a marker, which makes touchDown stop without starting a
		// selection. The tag checks use ==. They match because the names were set from the same
		// string literals, which Java interns, so a tag built at runtime would not match.
		boolean result = true;
		Gdx.app.log("onClickCheckEtraEleets", " pos i " + i + " and j " + j + "with name " + textButton[i][j].getName());
		//Code below here for the selected textButton name value to check if this text button contain brain
		if(textButton[i][j].getName() == "brain")
		{
			Gdx.app.log("brain", " Brain has been clicked with pos " + iBrain + " and j " + jBrain + " and time is " + ThemeLauncher.getInstance().timerTaskCount);
			// The game is paused before the trivia dialog opens; the answer result arriving
			// through dismiss(String) unpauses it.
			ThemeLauncher.getInstance().pause = true;
			//Call the internal trivia interface and call a intern trivia method
			callInternalTrivia();
			//remove the brain from specific position after then it clicked
			removeEvBrain(i, j);
			Gdx.app.log("onClickExtraElementsCheck", "selected button has brain, So return true");
		}
		//Code below here for the selected textButton name value to check if this text button contain ev
		else if(textButton[i][j].getName() == "ev")
		{
			launcher.setEvent("Collect Ev Messages Analytics");
			UserDBProvider.getInstance().getEdubankController().insertMessageIntoEdubank();
			// Collecting an ev adds factsCollectScore, which may reach the target and start the
			// enable-trivia transition inside incUserScoreOnLevel.
			incUserScoreOnLevel(factsCollectScore);
			ThemeLauncher.getInstance().additionToEdubankSound(launcher);
			groupScore.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.5f), Actions.scaleTo(0.5f, 0.5f, 0.5f), Actions.scaleTo(1, 1, 0.5f)));
			//Remove the ev for specific position after then it clicked
			removeEvBrain(i, j);
			Gdx.app.log("onClickExtraElementsCheck", "selected button has ev, So return true");
		}
		//Code below here for the selected textButton name value to check if this text button contain ice
		else if(textButton[i][j].getName() == "ice")
		{
			//Tell the user to use the hammer and shake the smasher clue icon
			launcher.showToast(StaticObjectProvider.getInstance().getAppMessageController().getValue("msgUseHammer"));
			// The ice stays on the cell. The smasher clue icon swings 50 degrees out and back six
			// times, 0.6 seconds per swing.
			commonSmasherClueImage.addAction(Actions.repeat(6, Actions.sequence(Actions.rotateBy(50, .3f), Actions.rotateBy(-50, .3f))));
			Gdx.app.log("onClickExtraElementsCheck", "selected button has ice, So return true");
		}
		else
		{
			Gdx.app.log("onClickExtraElementsCheck", "selected button no extra element, So return false");
			result = false;
		}
		return result;
	}

	/**
	 * Used to removes ev brain when interacted by the user
	 *
	 * @param i row of the clicked text button
	 * @param j column of the clicked text button
	 */
	public void removeEvBrain(int i, int j)
	{
		// Acts only on marker tags; any other cell is left unchanged.
		if(textButton[i][j].getName() == "brain")
		{
			Gdx.app.log("Ev", " Brain has been removed with pos " + i + " and j " + j);
			// Takes the group's last child as the marker and restores the name saved when it was
			// placed.
			Image brain = (Image) gridGroup[i][j].getChildren().peek();
			gridGroup[i][j].removeActor(brain);
			textButton[i][j].setName(brainOriginalName);
			brainRemoved = true;
		}
		else if(textButton[i][j].getName() == "ev")
		{
			Gdx.app.log("Ev", " Ev has been removed with pos " + i + " and j " + j);
			// The edubank icon pulses after a 1 second delay, matching the fly-in below.
			groupEdubank.addAction(Actions.sequence(Actions.delay(1), Actions.scaleTo(1.2f, 1.2f, 1.0f), Actions.scaleTo(0.5f, 0.5f, 0.5f), Actions.scaleTo(1, 1, 1.0f)));
			ThemeLauncher.getInstance().scoreUpSound(launcher);
			Image ev = (Image) gridGroup[i][j].getChildren().peek();
			gridGroup[i][j].removeActor(ev);
			textButton[i][j].setName(evOriginalName);
			// A new image flies from the cell to the edubank icon. It first jumps, hidden, to the
			// cell's stage position (group offset plus grid and table offsets), then fades in
			// while moving to the icon over 1 second, fades out over 0.5 seconds and removes
			// itself.
			final Image evFactsImage = new Image(evFactsTexture);
			evFactsImage.setWidth(textButton[i][j].getWidth());
			evFactsImage.setHeight(textButton[i][j].getHeight());
			stage.addActor(evFactsImage);
			//fly the ev fact from the tile to the edubank icon and fade it out
			evFactsImage.addAction(Actions.sequence(Actions.parallel(Actions.alpha(0), Actions.moveTo(gridGroup[i][j].getX() + gridTemp.getX(), gridGroup[i][j].getY() + (gridTemp.getY() + table.getY()), 0.1f)), Actions.parallel(Actions.alpha(1), Actions.moveTo(groupEdubank.getX() + (groupEdubank.getWidth() / 6.5f), topStripTable.getY() + groupEdubank.getY() + (groupEdubank.getHeight() / 6.5f), 1f)), Actions.fadeOut(.5f), Actions.removeActor()));
			evRemoved = true;
		}
	}

	/**
	 * @param status whether the video reward should be granted
	 */
	@Override
	public void giveRewardToUser(boolean status)
	{
		if(status)
		{
			// The reward is applied on the render thread through postRunnable. The configured
			// "Earn Dracoins" value is parsed and added, so a balance of 40 with 10 configured
			// becomes 50. An open in-app dialog is also told about the video reward.
			Gdx.app.postRunnable(new Runnable()
			{
				@Override
				public void run()
				{
					int dracBalance = UserDBProvider.getInstance().getUserController().getDracoinsBalance();
					UserDBProvider.getInstance().getUserController().setDracoinsBalance(Integer.parseInt((StaticObjectProvider.getInstance().getConfigController().getValue("Earn Dracoins"))) + dracBalance);
					dracoinTextButton.setText("  " + UserDBProvider.getInstance().getUserController().getDracoinsBalance());
					showingVideoAd = false;
					if(launcher.inAppDialog != null)
					{
						launcher.inAppDialog.addVideoRewardsDracoins();
					}
				}
			});
		}
	}

	@Override
	public void interstitialClosed(boolean adLoaded)
	{
		// After an ad, viewAdfreeAlert is flipped and the ad-free offer alert is shown. Its
		// buttons come back as buyAdfreePack or buyAdfreeCancelPack in dismiss(String).
		if(adLoaded)
		{
			if(launcher.viewAdfreeAlert)
			{
				launcher.viewAdfreeAlert = false;
			}
			else
			{
				launcher.viewAdfreeAlert = true;
			}

			Gdx.app.postRunnable(new Runnable()
			{
				@Override
				public void run()
				{
					alertDialog = EvCommon.getInstance().getAlertDialog(launcher, EvConstant.ALERT_CONSTRAINT_BLOCK_ADS, ThemeLauncher.getInstance().themeLauncherSkin, GamePlayScreen.this, dialogStage, "alertbgforadfree", "alertblockadiconforadfree", StaticObjectProvider.getInstance().getAppMessageController().getValue("msgAdsFree"), null, null, false, "alertcancelbtnforadfree", "CANCEL", "buyAdfreeCancelPack", "alertokbtnforadfree", "OK", "buyAdfreePack");
				}
			});
		}
		else
		{
			// No ad was shown, so the pause dialog action that requested one is finished here. A
			// switch on a String throws NullPointerException when buttonClickType is still null.
			switch(buttonClickType)
			{
				case "pauseResumeClick":
					break;
				case "pauseRestartClick":
					EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LOADING, .4f);
					break;
				case "pauseHomeClick":
					launcher.stopGamePlayMusic();
					launcher.startGameMusic();
					Gdx.app.postRunnable(new Runnable()
					{
						@Override
						public void run()
						{
							EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, .4f);
						}
					});
					break;
			}
		}
	}

	/**
	 * Pauses the game and opens the internal trivia dialog
	 */
	public void callInternalTrivia()
	{
		ThemeLauncher.getInstance().pause = true;
		launcher.displayTriviaSound();
		internalTriviaDialogOpen = true;
		// This screen is passed as the dialog's callbacks. The answer comes back as
		// internalTriviaCorrectClick or internalTriviaIncorrectClick.
		EvCommon.getInstance().getInternalTriviaDialog(launcher, ThemeLauncher.getInstance().themeLauncherSkin, dialogStage, this, this);
	}

	/**
	 * @param userScoreOnLevel score to add to the level score
	 */
	public void incUserScoreOnLevel(int userScoreOnLevel)
	{
		// Example: with a target of 1000, a score of 960 plus a 40 point ev gives 1000. That meets
		// the target and, while the screen is not frozen, opens the enable-trivia transition that
		// one time.
		ThemeLauncher.getInstance().achevedScore += userScoreOnLevel;
		scoreLabel.setText("      " + ThemeLauncher.getInstance().achevedScore + "/" + ThemeLauncher.getInstance().targetScore);
		groupScore.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.5f), Actions.scaleTo(0.5f, 0.5f, 0.5f), Actions.scaleTo(1, 1, 0.5f)));
		Gdx.app.log("touch up", " score is " + ThemeLauncher.getInstance().targetScore);
		if(showEnableExternalTrivia && !freezScreen)
		{
			if(ThemeLauncher.getInstance().achevedScore >= ThemeLauncher.getInstance().targetScore)
			{
				showEnableExternalTrivia = false;

				customDialogs.initEnableExternalTriviaTransition(this, stage);
			}
		}

		groupScore.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.5f), Actions.scaleTo(0.5f, 0.5f, 0.5f), Actions.scaleTo(1, 1, 0.5f)));
	}

	@Override
	public void dismiss()
	{
	}

	@Override
	public void dismiss(String onclickTypeMethod)
	{
		// Routes dialog button results; each case is the string the opening dialog was given.
		switch(onclickTypeMethod)
		{
			case "apprateOuterAction":
				// The rate dialog was left by an outside action; resume() unpauses the game later.
				isScreenOnFocus = true;
				break;
			case "apprateNoAction":
				ThemeLauncher.getInstance().pause = false;
				break;
			case "watchVideo":
				destroyAlert();
				launcher.callVideoAdDialog(this);
				break;
			case "buyPremiumFeature":
				destroyAlert();
				callForInApp();
				break;
			case "buyAdfreePack":
				destroyAlert();
				InAppDialogCallback inAppDialogCallback = new InAppDialogCallback()
				{
					@Override
					public void purchaseComplete()
					{
						destroyAlert();
						launcher.setAppAdFree();
						launcher.stopGamePlayMusic();
						launcher.startGameMusic();
						EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, .4f);
					}

					@Override
					public void purchaseRestore()
					{
						destroyAlert();
						if(pauseDialog != null)
						{
							pauseDialog.hide();
							pauseDialog.clear();
							pauseDialog.remove();
							pauseDialog = null;
						}

						alertDialog = EvCommon.getInstance().getAlertDialog(launcher, EvConstant.ALERT_CONSTRAINT_RESTORE, ThemeLauncher.getInstance().themeLauncherSkin, GamePlayScreen.this, dialogStage, "alertbgforrestore", null, "Already Purchased!", null, StaticObjectProvider.getInstance().getAppMessageController().getValue("msgRestorePurchase"), false, "alertokbtnforrestore", "OK", "adfreePackRestore");
					}

					@Override
					public void dialogDismiss()
					{
						launcher.stopGamePlayMusic();
						launcher.startGameMusic();
						EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, .4f);
					}
				};
				EvCommon.getInstance().executeInApp(launcher, "com.example.game.removeads", inAppDialogCallback, null);
				break;
			case "buyAdfreeCancelPack":
				destroyAlert();
				launcher.stopGamePlayMusic();
				launcher.startGameMusic();
				EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, .4f);
				break;
			case "adfreePackRestore":
				destroyAlert();
				launcher.setAppAdFree();
				launcher.stopGamePlayMusic();
				launcher.startGameMusic();
				EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, .4f);
				break;
			case "pauseResumeClick":
				this.buttonClickType = "pauseResumeClick";
				dracoinTextButton.setText("  " + UserDBProvider.getInstance().getUserController().getDracoinsBalance());
				// Unpauses only when no other dialog keeps its own pause. The in-app dialog blocks
				// this only when it exists and is not visible.
				if(!internalTriviaDialogOpen && timeBoosterDialog == null && settingDialog == null && eduBankDialog == null && (launcher.inAppDialog == null || launcher.inAppDialog.isVisible()))
				{
					ThemeLauncher.getInstance().pause = false;
					Gdx.app.log("pause resume", "PAuse is set to false ");
				}
				else
				{
					Gdx.app.log("pause resume", "PAuse remains true only due to some " + "dialog present, " + "triviaDialog is null " + !internalTriviaDialogOpen + " timeBoosterDialog is null " + (timeBoosterDialog == null) + ", " + "evMenu dialog is null " + (settingDialog == null) + ", " + "edubankDialog is null " + (eduBankDialog == null));
				}
				// A revealer that was running when the pause began is started again.
				if(freezScreen)
				{
					revelTimer.start();
				}
				// A booster bought with too few dracoins is settled now. A balance of 0, or one
				// still too low, ends the level at the scorecard; otherwise the price is charged
				// and the countdown restarts at the bought time. Example: 50 dracoins pending for
				// 60 seconds and a balance of 80 leave 30 dracoins and a 60 second clock.
				if(inAppThoroughTimeBoosterPrice != 0)
				{
					int dracBal = UserDBProvider.getInstance().getUserController().getDracoinsBalance();
					if(dracBal == 0)
					{
						EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, .4f);
					}
					else
					{
						if(dracBal >= inAppThoroughTimeBoosterPrice)
						{
							UserDBProvider.getInstance().getUserController().setDracoinsBalance(dracBal - inAppThoroughTimeBoosterPrice);
							dracoinTextButton.setText("  " + (dracBal - inAppThoroughTimeBoosterPrice));
							launcher.coinReduceSound();
							ThemeLauncher.getInstance().timerTaskCount = inAppThoroughTimeBoosterTime;
							timerProcessing();
						}
						else
						{
							EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, .4f);
						}
					}
					inAppThoroughTimeBoosterPrice = 0;
					inAppThoroughTimeBoosterTime = 0;
				}
				pauseDialog = null;
				break;
			case "pauseRestartClick":
				this.buttonClickType = "pauseRestartClick";
				// The countdown is stopped before the loading screen restarts the level.
				timerTask.stop();
				timerTask.clear();
				pauseDialog = null;
				EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.LOADING, .4f);
				break;
			case "pauseHomeClick":
				this.buttonClickType = "pauseHomeClick";
				pauseDialog = null;
				Gdx.app.postRunnable(new Runnable()
				{
					@Override
					public void run()
					{
						// Home first tries an interstitial. When one shows, interstitialClosed
						// finishes the move to the levels screen using buttonClickType.
						boolean adShown = launcher.showInterstitialAd(GamePlayScreen.this, false);
						if(!adShown)
						{
							launcher.stopGamePlayMusic();
							launcher.startGameMusic();
							EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, .4f);
						}
					}
				});
				break;
			case "buyTimeLow":
				// Each booster reads its dracoin price and its seconds from config under its own
				// name, then the clock rocking stops.
				dracoinCalculationTimeBooster((Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillAmount("Time Booster Low"))), (Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillValue("Time Booster Low"))));
				groupTime.clearActions();
				groupTime.addAction(Actions.rotateTo(0));
				break;
			case "buyTimeMid":
				dracoinCalculationTimeBooster((Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillAmount("Time Booster Mid"))), (Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillValue("Time Booster Mid"))));
				groupTime.clearActions();
				groupTime.addAction(Actions.rotateTo(0));
				break;
			case "buyTimeHigh":
				dracoinCalculationTimeBooster((Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillAmount("Time Booster High"))), (Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillValue("Time Booster High"))));
				groupTime.clearActions();
				groupTime.addAction(Actions.rotateTo(0));
				break;
			case "closeDialog":
				// Closing the booster ends the level as not cleared, which shows a failure
				// sticker; render() moves to the scorecard about 4 seconds later.
				finalCalBeforeScreenTransition(false);
				timeBoosterDialog.remove();
				timeBoosterDialog.clear();
				timeBoosterDialog.cancel();
				timeBoosterDialog = null;
				openScorecard = true;
				break;
			case "internalTriviaCorrectClick":
				internalTriviaDialogOpen = false;
				ThemeLauncher.getInstance().pause = false;
				// A correct answer adds internalTriviaScore to the level score.
				incUserScoreOnLevel(internalTriviaScore);
				break;
			case "internalTriviaIncorrectClick":
				internalTriviaDialogOpen = false;
				ThemeLauncher.getInstance().pause = false;
				break;
		}
	}

	/**
	 * it will if the dialog is visible then it will hide and clear the dialog else it wont do anything
	 */
	private void destroyAlert()
	{
		if(alertDialog != null)
		{
			alertDialog.hide();
			alertDialog.clear();
			alertDialog.cancel();
			alertDialog.remove();
			alertDialog = null;
		}
	}

	/**
	 * Opens the time booster dialog and pauses the game
	 */
	private void callTimeBoosterDialog()
	{
		timeBoosterDialog = EvCommon.getInstance().getTimeBoosterDialog(launcher, dialogStage, ThemeLauncher.getInstance().themeLauncherSkin, this);
		ThemeLauncher.getInstance().pause = true;
	}

	/**
	 * Dracoin calculation times booster format
	 * it deduct price from user
	 *
	 * @param price represents price deducted
	 * @param time  is remaing time
	 * @return whether the balance covered the price
	 */
	public boolean dracoinCalculationTimeBooster(final int price, final int time)
	{
		boolean result = true;
		int dracBal = UserDBProvider.getInstance().getUserController().getDracoinsBalance();
		// Enough dracoins: charge them, unpause, restart the countdown at the bought seconds and
		// let render() close the booster dialog on the next frame.
		if(dracBal >= price)
		{
			UserDBProvider.getInstance().getUserController().setDracoinsBalance(dracBal - price);
			dracoinTextButton.setText("  " + (dracBal - price));
			launcher.coinReduceSound();
			ThemeLauncher.getInstance().pause = false;
			ThemeLauncher.getInstance().timerTaskCount = time;
			timerProcessing();
			hideTimeBooster = true;
			inAppThoroughTimeBoosterPrice = 0;
			inAppThoroughTimeBoosterTime = 0;
		}
		else
		{
			// Too few dracoins: the purchase is kept as pending and the in-app dialog opens;
			// closing the pause dialog later settles it.
			inAppThoroughTimeBoosterPrice = price;
			inAppThoroughTimeBoosterTime = time;
			callForInApp();
			result = false;
		}
		return result;
	}

	/**
	 * it set calculation before screen transition
	 *
	 * @param levelCleared whether the level has been cleared
	 */
	public void finalCalBeforeScreenTransition(boolean levelCleared)
	{
		launcher.levelCleared = levelCleared;
		Gdx.app.log("final score calculation", "acheved score is" + ThemeLauncher.getInstance().achevedScore);
		// The score multiplier is total time over time used, capped at 3. Example: 120 seconds
		// total with 60 left gives 120 / 60 = 2 and doubles the score; with 90 left the ratio
		// would be 4, so the score is tripled.
		if(ThemeLauncher.getInstance().totalTime / (ThemeLauncher.getInstance().totalTime - ThemeLauncher.getInstance().timerTaskCount) < 3)
		{
			ThemeLauncher.getInstance().achevedScore = (ThemeLauncher.getInstance().totalTime / (ThemeLauncher.getInstance().totalTime - ThemeLauncher.getInstance().timerTaskCount)) * ThemeLauncher.getInstance().achevedScore;
			Gdx.app.log("score", "total score for the level of user is " + ThemeLauncher.getInstance().achevedScore + " and seconds left is " + ThemeLauncher.getInstance().timerTaskCount + " which is less then the MAX TIME MULTIPLIER:3");
		}
		else
		{
			ThemeLauncher.getInstance().achevedScore = ThemeLauncher.getInstance().achevedScore * 3;
			Gdx.app.log("score", "total score for the level of user is " + ThemeLauncher.getInstance().achevedScore + " and " + "" + " which is more then the MAX TIME MULTIPLIER:3");
		}
		// The multiplied score is stored as the level score and its star rating, and the episode
		// is then reloaded so the level checks below see the stored state.
		launcher.setTotalScore(ThemeLauncher.getInstance().achevedScore);
		UserDBProvider.getInstance().getEpisodeController().updateLevelScore(launcher.episode.getCategoryID(), launcher.episode.getScore(), launcher.episode.getCurrentLevel(), ThemeLauncher.getInstance().achevedScore);
		UserDBProvider.getInstance().getEpisodeController().updateLevelStars(launcher.episode.getCategoryID(), launcher.episode.getStars(), launcher.episode.getCurrentLevel(), ThemeAlgo.getInstance().getRatingOnTriviaCrack(ThemeLauncher.getInstance().achevedScore, launcher));
		launcher.episode = UserDBProvider.getInstance().getEpisodeController().getDetail(launcher.episode.getCategoryID());
		if(levelCleared)
		{
			// On the episode's last level the next episode is unlocked unless the level-unlocked
			// pack preference is set. In both cases the next level number is remembered while the
			// current level is below the dynamic level count.
			if(UserDBProvider.getInstance().getEpisodeController().isLastLevel(launcher.episode.getLevels(), launcher.episode.getCurrentLevel()))
			{
				if(!launcher.preferences.getBoolean("levelUnlockedPackPurchase", false))
				{
					if((launcher.episode.getCurrentLevel() < -1) || (launcher.episode.getCurrentLevel() < launcher.dynamicLevelCountFromDB))
					{
						launcher.preferences.putInteger("lastPlayedLevelForDynamicLevels", launcher.episode.getCurrentLevel() + 1).flush();
						UserDBProvider.getInstance().getEpisodeController().unlockNextEpisode(launcher.episode.getCurrentLevel());
					}
				}
				else
				{
					if((launcher.episode.getCurrentLevel() < -1) || (launcher.episode.getCurrentLevel() < launcher.dynamicLevelCountFromDB))
					{
						launcher.preferences.putInteger("lastPlayedLevelForDynamicLevels", launcher.episode.getCurrentLevel() + 1).flush();
					}
				}
				launcher.unlockedNextEpisode = true;
			}
			else
			{
				// Not the last level: move to the next level and unlock it unless the pack
				// preference is set. At or beyond the dynamic level count, only
				// unlockedNextEpisode is set.
				if((launcher.episode.getCurrentLevel() < -1) || (launcher.episode.getCurrentLevel() < launcher.dynamicLevelCountFromDB))
				{
					launcher.preferences.putInteger("lastPlayedLevelForDynamicLevels", launcher.episode.getCurrentLevel() + 1).flush();
					UserDBProvider.getInstance().getEpisodeController().updateCurrentLevel(launcher.episode.getCategoryID(), launcher.episode.getCurrentLevel() + 1);
					if(!launcher.preferences.getBoolean("levelUnlockedPackPurchase", false))
					{
						UserDBProvider.getInstance().getEpisodeController().unlockLevel(launcher.episode.getCategoryID(), launcher.episode.getStatus(), launcher.episode.getCurrentLevel() + 1);
					}
					launcher.unlockedNextEpisode = false;
				}
				else
				{
					launcher.unlockedNextEpisode = true;
				}
			}
		}
		// Cleared levels go to external trivia; otherwise a random failure sticker plays on the
		// main stage.
		if(levelCleared)
		{
			EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.EXTERNALTRIVIA, .4f);
		}
		else
		{
			//Show a random failure sticker
			String failureStickerName = StaticObjectProvider.getInstance().getStandardComponentController().getRandomValue("stickerfailure");
			EvCommon.getInstance().callTransitionDialog(launcher, stage, ThemeLauncher.getInstance().themeLauncherSkin, EvConstant.TRANSITION_DIALOG_CONSTRAINT_STICKER_INDICATOR, 1.5f, 3.0f, failureStickerName, null, null, null, "stickerTransitionFailure");
			launcher.stickerNegativeSound();
		}
	}

	@Override
	public void update(float delta)
	{
	}

	@Override
	public void render(float delta)
	{
		// The main stage is drawn first, then the dracoin animation, then the dialog stage, so
		// dialogs appear on top.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act();
		stage.draw();
		if(startDracoinAnimation)
		{
			customAnimations.dracoinAnimation(stage);
		}
		if(dialogStage != null)
		{
			dialogStage.act();
			dialogStage.draw();
		}
		// Time since the last handled back key press, used to debounce the key below.
		time += delta;
		// While paused, every timer is stopped; once unpaused they are started again on the next
		// frame.
		if(ThemeLauncher.getInstance().pause)
		{
			if(evTimer != null)
			{
				evTimer.stop();
			}
			if(brainTimer != null)
			{
				brainTimer.stop();
			}
			if(iceTimer != null)
			{
				iceTimer.stop();
			}
			timerTask.stop();
		}
		else
		{
			if(!freezScreen)
			{
				if(timerTask != null)
				{
					timerTask.start();
					if(evTimer != null)
					{
						evTimer.start();
					}
					if(brainTimer != null)
					{
						brainTimer.start();
					}
					// The ice timer runs only while clue button 4 is enabled.
					if(!clueButtons[4].isDisabled())
					{
						iceTimer.start();
					}
				}
			}
			else if(freezScreen)
			{
				// Frozen: the countdown and ice timer stop, the markers are cleared once, and when
				// all hints are solved the trivia ending starts.
				timerTask.stop();
				if(iceTimer != null)
				{
					iceTimer.stop();
				}
				// remove ice, ev and brain once when the screen gets frozen
				if(exicuteOnceOnAutoFreez)
				{
					exicuteOnceOnAutoFreez = false;

					if(iceTimer != null)
					{
						if(iceOriginalName.size() > 0)
						{
							iceTimer.stop();
							iceTimer.clear();
							// Walks the three ice lists by one index, removing each cell's last
							// child and restoring its saved name in placement order.
							int i = -1;
							Iterator<String> iterator = iceOriginalName.iterator();
							while(iterator.hasNext())
							{
								i++;
								Gdx.app.log("Ice", " Ice has been removed with pos " + iceI.get(i) + " and j " + iceJ.get(i));
								Image ice = (Image) gridGroup[iceI.get(i)][iceJ.get(i)].getChildren().peek();
								gridGroup[iceI.get(i)][iceJ.get(i)].removeActor(ice);
								textButton[iceI.get(i)][iceJ.get(i)].setName(iterator.next());
							}
						}
					}
					if(evTimer != null)
					{
						// Ev and brain markers are removed only if their cell still carries the
						// tag.
						if(textButton[iEv][jEv].getName() == "ev")
						{
							evTimer.stop();
							evTimer.clear();
							Image ev = (Image) gridGroup[iEv][jEv].getChildren().peek();
							gridGroup[iEv][jEv].removeActor(ev);
							textButton[iEv][jEv].setName(evOriginalName);
							evRemoved = true;
							Gdx.app.log("Ev", " Ev has been removed with pos " + iEv + " and j " + jEv);
						}
					}
					if(brainTimer != null)
					{
						if(textButton[iBrain][jBrain].getName() == "brain")
						{
							brainTimer.stop();
							brainTimer.clear();
							Image brain = (Image) gridGroup[iBrain][jBrain].getChildren().peek();
							gridGroup[iBrain][jBrain].removeActor(brain);
							textButton[iBrain][jBrain].setName(brainOriginalName);
							brainRemoved = true;
							Gdx.app.log("Brain", " Brain has been removed with pos " + iBrain + " and j " + jBrain);
						}
					}
				}
				if((nameLabelsPos.size()) == ((ThemeLauncher.getInstance().wordsPicked)))
				{
					if(takeExternalTrivia)
					{
						Gdx.app.log("take trivia", " Take trivia after auto reveler");
						takeExternalTrivia = false;
						// Same trivia transition as the countdown's, started 2.5 seconds later.
						Timer timer = new Timer();
						timer.scheduleTask(new Timer.Task()
						{
							@Override
							public void run()
							{
								takeTriviaTransitionTimer = 0.0f;
								Gdx.app.log("render", "set level strip timer to 0");
								EvCommon.getInstance().callTransitionDialog(launcher, dialogStage, ThemeLauncher.getInstance().themeLauncherSkin, EvConstant.TRANSITION_DIALOG_CONSTRAINT_TRIVIA_INDICATOR, 1.2f, 3.0f, StaticObjectProvider.getInstance().getStandardComponentController().getValue("scorecardrewardbg"), null, StaticObjectProvider.getInstance().getAppMessageController().getValue("msgHelpInternalTrivia"), StaticObjectProvider.getInstance().getStandardComponentController().getValue("rewardcharacter"), "triviaStripTransition");
							}
						}, 2.5f);
						showExternalTrivia = true;
						timerTask.clear();
						Timer.instance().clear();
					}
				}
			}
		}
		// After more than 4 seconds of the level strip, at most one first-launch demo runs per
		// showing, in the order smasher, brain, ev. A stored preference of 1 marks each demo as
		// shown.
		if(levelStripTimer != -1)
		{
			levelStripTimer += delta;
			if(levelStripTimer > 4)
			{
				levelStripTimer = -1;
				//Show the first launch demo of the enabled features
				if(ThemeLauncher.getInstance().introduceIceSmasher && launcher.preferences.getFloat("smasherClueFirstLaunch", 0) != 1.0f)
				{
					if(clueDemos == null)
					{
						clueDemos = new ClueDemos(launcher, dialogStage, this);
					}
					clueDemos.smasherIceDemo();
					launcher.preferences.putFloat("smasherClueFirstLaunch", 1f).flush();
				}
				else if(ThemeLauncher.getInstance().introduceInternalTrivia && launcher.preferences.getFloat("brainHintFirstLaunch", 0) != 1.0f)
				{
					if(clueDemos == null)
					{
						clueDemos = new ClueDemos(launcher, dialogStage, this);
					}
					clueDemos.internalTriviaDemo();
					launcher.preferences.putFloat("brainHintFirstLaunch", 1f).flush();
				}
				else if(ThemeLauncher.getInstance().introduceFacts && launcher.preferences.getFloat("evHintFirstLaunch", 0) != 1.0f)
				{
					if(clueDemos == null)
					{
						clueDemos = new ClueDemos(launcher, dialogStage, this);
					}
					clueDemos.evFactsDemo();
					launcher.preferences.putFloat("evHintFirstLaunch", 1f).flush();
				}
				// The game resumes here unless a pause dialog or a demo is up.
				if((pauseDialog == null) && !smasherIceDemo && !evFactsDemo && !intenalTriviaDemo)
				{
					ThemeLauncher.getInstance().pause = false;
				}
			}
		}
		if(takeTriviaTransitionTimer != -1)
		{
			takeTriviaTransitionTimer += delta;
			// More than 4 seconds after the trivia transition began, the level ends as cleared.
			if(takeTriviaTransitionTimer > 4)
			{
				takeTriviaTransitionTimer = -1;
				if(showExternalTrivia)
				{
					finalCalBeforeScreenTransition(true);
				}
			}
		}
		// The booster dialog opens on the frame after the countdown asked for it.
		if(showTimeBoosterDialog)
		{
			showTimeBoosterDialog = false;
			timerTask.stop();
			Timer.instance().clear();
			callTimeBoosterDialog();
		}
		// Dropped after a successful booster purchase.
		if(hideTimeBooster)
		{
			hideTimeBooster = false;
			timeBoosterDialog.hide();
			timeBoosterDialog.remove();
			timeBoosterDialog.cancel();
			timeBoosterDialog = null;
		}
		if(openScorecard)
		{
			openScorecardTime += delta;
			if(openScorecardTime > 4)
			{
				openScorecardTime = 0;
				openScorecard = false;
				EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, .4f);
			}
		}
		//handle the device back key: close the top dialog or toggle the pause dialog
		if(Gdx.input.isKeyPressed(Input.Keys.BACK) && time > .4)
		{
			// The key is polled each frame, and time must exceed 0.4 seconds, so a held key acts
			// at most once per 0.4 seconds. The first open item in the chain is closed: alert,
			// get-in-touch dialog, rate dialog, in-app dialog. If none is open, the pause dialog
			// is toggled.
			time = 0;
			launcher.popSoundClicked();

			if(alertDialog != null)
			{
				destroyAlert();
			}
			else if(launcher.getInTouchDialog != null)
			{
				launcher.getInTouchDialog.hide();
				launcher.getInTouchDialog.clear();
				launcher.getInTouchDialog.cancel();
				launcher.getInTouchDialog.remove();
				launcher.getInTouchDialog = null;
			}
			else if(launcher.appRateDialog != null)
			{
				launcher.appRateDialog.hide();
				launcher.appRateDialog.clear();
				launcher.appRateDialog.cancel();
				launcher.appRateDialog.remove();
				launcher.appRateDialog = null;
			}
			else if(launcher.inAppDialog != null)
			{
				launcher.inAppDialog.hide();
				// Closing the in-app dialog with back opens the pause dialog, unless trivia or a
				// booster dialog is up or the time is 0.
				launcher.inAppDialog = null;
				Gdx.app.log("InAppDialog", "inAppDialog is set to null at back press");
				dracoinTextButton.setText("  " + UserDBProvider.getInstance().getUserController().getDracoinsBalance());
				if(!internalTriviaDialogOpen && timeBoosterDialog == null && (ThemeLauncher.getInstance().timerTaskCount != 0))
				{
					ThemeLauncher.getInstance().pause = true;
					pauseDialog = EvCommon.getInstance().getPauseDialog(launcher, dialogStage, ThemeLauncher.getInstance().themeLauncherSkin, GamePlayScreen.this);
					Gdx.app.log("InAppDialog", "inAppDialog is set to null at back press and pause dialog is called");
				}
			}
			else if(alertDialog != null)
			{
				alertDialog.hide();
				alertDialog.clear();
				alertDialog.cancel();
				alertDialog.remove();
				alertDialog = null;
			}
			else
			{
				// A running revealer stops while the pause dialog is toggled.
				if(freezScreen)
				{
					revelTimer.stop();
				}

				if(internalTriviaDialogOpen || (timeBoosterDialog != null) || (pauseDialog != null))
				{
					// Back closes the pause dialog only when it is the one open; with trivia or a
					// booster dialog up, the key does nothing more.
					if(!internalTriviaDialogOpen && (timeBoosterDialog == null) && (pauseDialog != null))
					{
						pauseDialog.clear();
						pauseDialog.remove();
						pauseDialog = null;
						dracoinTextButton.setText("  " + UserDBProvider.getInstance().getUserController().getDracoinsBalance());
						if(!internalTriviaDialogOpen && timeBoosterDialog == null && settingDialog == null && eduBankDialog == null && launcher.inAppDialog == null)
						{
							ThemeLauncher.getInstance().pause = false;
							Gdx.app.log("pause resume", "PAuse is set to false ");
						}
						else
						{
							Gdx.app.log("pause resume", "PAuse remains true only due to some " + "dialog present, " + "triviaDialog is null " + !internalTriviaDialogOpen + " timeBoosterDialog is null " + (timeBoosterDialog == null) + ", " + "evMenu dialog is null " + (settingDialog == null) + ", " + "edubankDialog is null " + (eduBankDialog == null));
						}
						// A pending booster is settled here exactly as in pauseResumeClick.
						if(inAppThoroughTimeBoosterPrice != 0)
						{
							int dracBal = UserDBProvider.getInstance().getUserController().getDracoinsBalance();
							if(dracBal == 0)
							{
								EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, .4f);
							}
							else
							{
								if(dracBal >= inAppThoroughTimeBoosterPrice)
								{
									UserDBProvider.getInstance().getUserController().setDracoinsBalance(dracBal - inAppThoroughTimeBoosterPrice);
									dracoinTextButton.setText("  " + (dracBal - inAppThoroughTimeBoosterPrice));
									launcher.coinReduceSound();
									ThemeLauncher.getInstance().timerTaskCount = inAppThoroughTimeBoosterTime;
									timerProcessing();
								}
								else
								{
									EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, .4f);
								}
							}
							inAppThoroughTimeBoosterPrice = 0;
							inAppThoroughTimeBoosterTime = 0;
						}
					}
				}
				else
				{
					if(!internalTriviaDialogOpen)
					{
						if(timeBoosterDialog == null)
						{
							Gdx.app.log("pause resume", "back press is clicked, " + "triviaDialog is null " + !internalTriviaDialogOpen + " timeBoosterDialog is null " + (timeBoosterDialog == null) + ", " + "pauseDialog is null " + (eduBankDialog == null));
							// No dialog is open: pause and open the pause dialog.
							ThemeLauncher.getInstance().pause = true;
							pauseDialog = EvCommon.getInstance().getPauseDialog(launcher, dialogStage, ThemeLauncher.getInstance().themeLauncherSkin, GamePlayScreen.this);
						}
					}
				}
			}
		}
		// The sprite animations below advance after both stages are drawn, each one only while its
		// time is not -1.
		spriteBatch.setProjectionMatrix(stage.getCamera().combined);
		if(hammerHitAnimationTime != -1)
		{
			hammerHitAnimationTime += delta;
			customAnimations.hammerHitAnim(iceOriginalName, iceI, iceJ);
		}
		if(tileBreakAnimationTime != -1)
		{
			tileBreakAnimationTime += delta;
			customAnimations.drawIceBreakAnim(iceOriginalName, iceI, iceJ);
		}
		if(wordFormationBrustAnimationTime != -1)
		{
			wordFormationBrustAnimationTime += delta;
			customAnimations.wordFormationBurstingAnimation();
		}
	}

	@Override
	public void loadAssets()
	{
	}

	@Override
	public void resize(int width, int height)
	{
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
		System.out.println("Game Resumed");
		// Returning from the background: if a pause dialog button was used earlier, no video ad or
		// in-app dialog is up and no pause dialog shows, the pause dialog opens and pauses the
		// game unless the last choice was home. Otherwise a pending return from the rate dialog
		// unpauses once.
		if(!showingVideoAd && buttonClickType != null && launcher.inAppDialog == null && (pauseDialog == null))
		{
			if(!buttonClickType.equalsIgnoreCase("pauseHomeClick"))
			{
				ThemeLauncher.getInstance().pause = true;
			}
			pauseDialog = EvCommon.getInstance().getPauseDialog(launcher, dialogStage, ThemeLauncher.getInstance().themeLauncherSkin, GamePlayScreen.this);
		}
		else if(isScreenOnFocus)
		{
			ThemeLauncher.getInstance().pause = false;
			isScreenOnFocus = false;
		}
		// The balance may have changed while the screen was away, so the label is reloaded.
		dracoinTextButton.setText("  " + UserDBProvider.getInstance().getUserController().getDracoinsBalance());
	}

	@Override
	public void hide()
	{
		System.out.println("Game Hide");
		// Stops the countdown and pauses, so render() keeps the other timers stopped too.
		timerTask.stop();
		ThemeLauncher.getInstance().pause = true;
	}

	@Override
	public void dispose()
	{
		// All steps run inside one try; an exception prints its stack trace and skips the
		// remaining steps.
		try
		{
			container = null;
			orthographicCamera = null;
			timeBoosterDialog = null;
			eduBankDialog = null;
			textEv = null;
			textBrain = null;
			textButtonStyle = null;
			textButtonStyleEv = null;
			textButtonStyleBrain = null;
			textButtonStyleIce = null;
			// When ev facts are on, the tasks on Timer.instance() are cleared; the brain and ice
			// timers are cleared directly.
			if(evTimer != null)
			{
				Timer.instance().clear();
			}
			if(brainTimer != null)
			{
				brainTimer.clear();
			}
			if(iceTimer != null)
			{
				iceTimer.clear();
			}
			if(groupEdubank != null)
			{
				groupEdubank.clear();
			}
			pauseDialog = null;
			settingDialog = null;
			dracoinIconTexture.dispose();
			dismissTextTexture.dispose();
			evFactsTexture.dispose();
			starBurstTexture.dispose();
			iceBreakTexture.dispose();
			smasherTexture.dispose();
			commonCloseTexture.dispose();
			commonSettingsIconTexture.dispose();
			commonEdubankIconTexture.dispose();
			commonPlusTexture.dispose();
			commonScoreTexture.dispose();
			commonTriviaTexture.dispose();
			commonTimerTexture.dispose();
			commonDracoinTexture.dispose();
			commonCountLabelTexture.dispose();
			iceIconTexture.dispose();
			filledCircleTexture.dispose();
			unfilledCircleTexture.dispose();
			commonPopupClueTexture.dispose();
			commonPeekABooClueTexture.dispose();
			commonPremiumClueTexture.dispose();
			commonAutoClueTexture.dispose();
			commonSmasherClueTexture.dispose();
			transparentBgImage = null;
			commonTriviaImage = null;
			commonPlusImage = null;
			commonScoreImage = null;
			commonTimerImage = null;
			commonDracoinImage = null;
			internalTriviaIconImage = null;
			rewardCharacterImage = null;
			rewardBgImage = null;
			hintTextStripImage = null;
			hintBgImage = null;
			topStripBgImage = null;
			downTextImage = null;
			acrossTextImage = null;
			dismissTextImage = null;
			evCursorImage = null;
			levelIndicatorBgImage = null;
			dracoin2DImage = null;
			sadStarImage = null;
			smileStarImage = null;
			commonPopupClueImage = null;
			commonPeekABooClueImage = null;
			commonPremiumClueImage = null;
			commonAutoClueImage = null;
			commonSmasherClueImage = null;
			// The stages, batch, pixmaps and the hand-made grey texture are freed here, then the
			// asset manager along with the textures it loaded.
			dialogStage.dispose();
			stage.dispose();
			spriteBatch.dispose();
			pixmapGameScreenBottomStrip.dispose();
			pixmapTranlucentGreyBg.dispose();
			((TextureRegionDrawable) pixmapTranslucentGreyBgDrawable).getRegion().getTexture().dispose();
			// The skin's drawables and regions were made from this screen's textures; the next
			// screen makes them again from its own.
			ThemeLauncher.getInstance().themeLauncherSkin.getAll(Drawable.class).clear();
			ThemeLauncher.getInstance().themeLauncherSkin.getAll(TextureRegion.class).clear();
			manager.dispose();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	// boolean call for right answer or wrong answer during game play and allow user to click on name Label
	public boolean correctWord = false;

	/**
	 * Closes a word's keyboard session. It restores the cursor cell, may run the word check (once,
	 * or cell by cell for peek-a-boo), removes the keyboard and updates the hint's state name.
	 * timerCalling, dismissCalling and peekABooCalling tell which path made the call.
	 */
	public void callCheckFinalWordFormed(boolean finalWordFormedOption, ArrayList<Cell> tempSelectedWordListSingle, int tempCursorLastPosX, int tempCursorLastPosY, ArrayList<Cell> tempCursorProceedList, int tempLastWordPosGridRect, boolean timerCalling, boolean dismissCalling, boolean peekABooCalling)
	{
		// Nothing happens while no keyboard is open.
		if(lastWordPosKeyboardEnable != -1)
		{
			Gdx.app.log("callCheckFinalWordFormed", " callCheckFinalWordFormed is not equal to -1");
			if(tempCursorProceedList.size() >= 1)
			{
				Gdx.app.log("callCheckFinalWordFormed", "cursor last position " + tempCursorLastPosX + tempCursorLastPosY);
				gridGroup[tempCursorLastPosX][tempCursorLastPosY].addAction(Actions.scaleTo(1.0f, 1.0f, .1f));
				// The cursor is still on the snapshot cell: child index 3 is removed when the cell
				// name is "200" and it has at least 4 children, or when it is "300" or "400" with
				// at least 5.
				if(tempCursorLastPosX == cursorLastPosX && tempCursorLastPosY == cursorLastPosY)
				{
					Gdx.app.log("callCheckFinalWordFormed", "cursor has been removed from the same position with gridGroup[tempCursorLastPosX][tempCursorLastPosY].getChildren().size is " + gridGroup[tempCursorLastPosX][tempCursorLastPosY].getChildren().size);
					if(((textButton[tempCursorLastPosX][tempCursorLastPosY].getName().equalsIgnoreCase("200")) && (gridGroup[tempCursorLastPosX][tempCursorLastPosY].getChildren().size >= 4)) || ((textButton[tempCursorLastPosX][tempCursorLastPosY].getName().equalsIgnoreCase("300") || textButton[tempCursorLastPosX][tempCursorLastPosY].getName().equalsIgnoreCase("400")) && (gridGroup[tempCursorLastPosX][tempCursorLastPosY].getChildren().size >= 5)))
					{
						Image image = (Image) gridGroup[tempCursorLastPosX][tempCursorLastPosY].getChildren().get(3);
						gridGroup[tempCursorLastPosX][tempCursorLastPosY].removeActor(image);
					}
				}
				else if(timerCalling && tempLastWordPosGridRect == lastwordPosGridRect)
				{
					// Timer path for the same word: child 3 of the current cursor cell is removed,
					// keyboard clicks are allowed again and the cell scales back.
					Gdx.app.log("callCheckFinalWordFormed", " Variables.gridGroup[cursorLastPosX][cursorLastPosY].getChildren().get(2)" + (gridGroup[cursorLastPosX][cursorLastPosY].getChildren().get(3)));
					Image image = (Image) gridGroup[cursorLastPosX][cursorLastPosY].getChildren().get(3);
					gridGroup[cursorLastPosX][cursorLastPosY].removeActor(image);
					disableKeyboardClick = false;
					gridGroup[cursorLastPosX][cursorLastPosY].addAction(Actions.scaleTo(1.0f, 1.0f, .1f));
					Gdx.app.log("callCheckFinalWordFormed", "timer calling and cursor has been removed from cursor last pos cursorLastPosX " + cursorLastPosX + " cursorLastPosY " + cursorLastPosY);
				}
				// A single check at the snapshot cursor; peek-a-boo uses its own sequence below.
				// When no check is run, a non-timer call clears lastWordPosKeyboardEnable.
				if(finalWordFormedOption && !peekABooCalling)
				{
					checkFinalWordFormed(tempSelectedWordListSingle, tempLastWordPosGridRect, tempCursorLastPosX, tempCursorLastPosY, timerCalling);
				}
				else
				{
					if(!timerCalling)
					{
						lastWordPosKeyboardEnable = -1;
					}
				}
			}
			if(peekABooCalling)
			{

				// Peek-a-boo checks the first cell at once, then one more cell every 0.3 seconds.
				// The actions are hosted on gridGroup[0][0], so they advance with the main stage.
				// Example with 4 cells: the first is checked now, the second at 0.3 s, the third
				// at 0.6 s and the last at 0.9 s with timerCalling true, which re-enables input;
				// the position lists are then cleared.
				final int[] count = {1};
				tempPosX = new ArrayList<>();
				tempPosY = new ArrayList<>();
				Iterator<Cell> cellIterator1 = tempSelectedWordListSingle.iterator();
				while(cellIterator1.hasNext())
				{
					Cell cell1 = cellIterator1.next();
					tempPosX.add(cell1.getRow());
					tempPosY.add(cell1.getColumn());
				}
				checkFinalWordFormed(tempSelectedWordListSingle, tempLastWordPosGridRect, tempPosX.get(0), tempPosY.get(0), false);
				// check the remaining cells one after another with a short delay
				gridGroup[0][0].addAction(Actions.repeat(tempSelectedWordListSingle.size() - 1, Actions.sequence(Actions.delay(0.3f), Actions.run(new Runnable()
				{
					@Override
					public void run()
					{
						count[0]++;
						Gdx.app.log("callCheckFinalWordFormed", "peek a boo calling selected word single list with count value" + count[0]);
						if(count[0] != tempPosX.size())
						{
							checkFinalWordFormed(tempSelectedWordListSingle, tempLastWordPosGridRect, tempPosX.get(count[0] - 1), tempPosY.get(count[0] - 1), false);
						}
						else
						{
							checkFinalWordFormed(tempSelectedWordListSingle, tempLastWordPosGridRect, tempPosX.get(count[0] - 1), tempPosY.get(count[0] - 1), true);
							tempPosX.clear();
							tempPosY.clear();
						}
					}
				}))));
			}
			// Reads the last proceed cell, so tempCursorProceedList must hold at least one cell
			// here. The keyboard closes when the snapshot cursor is that last cell, or on a
			// dismiss or timer call.
			if((tempCursorProceedList.get(tempCursorProceedList.size() - 1).getRow() == tempCursorLastPosX && tempCursorProceedList.get(tempCursorProceedList.size() - 1).getColumn() == tempCursorLastPosY) || dismissCalling || timerCalling)
			{
				Gdx.app.log("callCheckFinalWordFormed", "do functionality for last cursor position with tempCursorLastPos " + tempCursorLastPosX + " and tempCursorLastPosy " + tempCursorLastPosY);
				//Remove the editable boxes present in the boxes
				keyboardView.remove();
				Gdx.app.log("callCheckFinalWordFormed", "remove editable boxes");
				// For every hint except one named "300", child index 2 of each cell is removed and
				// the hint becomes "100" unless it is solved ("500"). A "300" hint becomes "400"
				// instead.
				if(!hintLabels[tempLastWordPosGridRect].getName().equalsIgnoreCase("300"))
				{

					Iterator<Cell> cellIterator1 = tempSelectedWordListSingle.iterator();
					while(cellIterator1.hasNext())
					{
						Cell cell1 = cellIterator1.next();
						Gdx.app.log("callCheckFinalWordFormed", "selected word single list has positions " + cell1.getRow() + cell1.getColumn());
						// Child index 2 of each cell is removed and its texture disposed, so that
						// texture must belong to this image alone.
						Image image1 = (Image) gridGroup[cell1.getRow()][cell1.getColumn()].getChildren().get(2);
						gridGroup[cell1.getRow()][cell1.getColumn()].removeActor(image1);
						((TextureRegionDrawable) image1.getDrawable()).getRegion().getTexture().dispose();
					}
					Gdx.app.log("callCheckFinalWordFormed", "set name of last selected hint for last pos" + tempLastWordPosGridRect + " to100");
					// A solved hint keeps its "500" name.
					if(!hintLabelsFormed[tempLastWordPosGridRect])
					{
						hintLabels[tempLastWordPosGridRect].setName("100");
					}
				}
				else
				{
					hintLabels[tempLastWordPosGridRect].setName("400");
					Gdx.app.log("callCheckFinalWordFormed", "set name of last selected hint for last pos" + tempLastWordPosGridRect + " to400");
				}
			}
		}
	}

	/**
	 * One flag per hint index, set when that word is solved. Both word checks skip words whose
	 * flag is set, so a word is scored only once.
	 */
	public boolean[] hintLabelsFormed;

	/**
	 * Works in two passes. The first checks the snapshot selection: its typed letters must all be
	 * present, equal the solution letters and match an unsolved word's sort name. The second looks
	 * for a crossing word through the cursor cell and checks it the same way. Each success marks
	 * the hint "500", records its index, recolours its letters, adds its entity to the edubank and
	 * scores. Only the first pass's result is returned.
	 */
	public boolean checkFinalWordFormed(ArrayList<Cell> tempSelectedWordListSingle, int tempLastWordPosGridRect, int custorLastPosX, int cursorLastPosY, boolean timerCalling)
	{
		Gdx.app.log("checkFinalWordFormation", "check and do other things if the word is correct");
		// Slot 0: the typed selection was solved. Slot 1: a crossing word was solved on the first
		// crossing pass. Slot 2: a crossing word was solved on the repeat pass after an ice break.
		boolean correctWord[] = {false, false, false};
		Cell cell = null;
		boolean wordFormBlockSecondSecondOccurance;
		if(!wordFormationcheckFollowedIceBreak && tempSelectedWordListSingle != null && tempSelectedWordListSingle.size() >= 1)
		{
			Gdx.app.log("checkFinalWordFormation", "selectionWordsSingleList is not null ");
			com.badlogic.gdx.utils.StringBuilder currentSelectedWord = new com.badlogic.gdx.utils.StringBuilder();
			com.badlogic.gdx.utils.StringBuilder currentPosWord = new com.badlogic.gdx.utils.StringBuilder();
			Iterator<Cell> iterator = tempSelectedWordListSingle.iterator();
			boolean wordComplete = true;
			// Search the word present in name Label
			completeSelectedLoop:
			while(iterator.hasNext())
			{

				cell = iterator.next();
				// An empty label stops the walk; the word counts as incomplete and nothing is
				// scored.
				if(alphabetLabel[cell.getRow()][cell.getColumn()].getText().toString().equals(""))
				{
					wordComplete = false;
					break completeSelectedLoop;
				}
				char text = alphabetLabel[cell.getRow()][cell.getColumn()].getText().charAt(0);
				currentSelectedWord.append(text);
				currentPosWord.append(textButton[cell.getRow()][cell.getColumn()].getText().charAt(0));
			}
			// an empty cell means the word is not fully typed yet
			if(wordComplete)
			{
				Gdx.app.log("checkFinalWordFormation", "Current selected word is " + currentSelectedWord + " and currentPosWord is " + currentPosWord);
				// Typed letters and solution letters must match ignoring case, and the word must
				// not be empty.
				if(currentPosWord.toString().equalsIgnoreCase(currentSelectedWord.toString()) && (!currentSelectedWord.toString().equals("")))
				{
					// looking inside all the words present in crossword words
					namLableLoop:
					for(int i = 0; i < ThemeLauncher.getInstance().wordsPicked; i++)
					{
						// check if selected word and the that name label word is equal or not?
						Gdx.app.log("checkFinalWordFormation", "Name label at position " + i + " is " + ThemeLauncher.getInstance().allWordsList.get(i).getSortName());
						// The first unsolved word with the same sort name is taken, so two
						// identical words are solved one per check.
						if(ThemeLauncher.getInstance().allWordsList.get(i).getSortName().equalsIgnoreCase(currentSelectedWord.toString()) && !hintLabelsFormed[i])
						{
							gridFormation_placement.hintScrollPane(1);
							selectedWordsSingle.put(currentSelectedWord.toString(), tempSelectedWordListSingle);
							selectedWords.add(selectedWordsSingle);
							// check if selected word and the that name label word are formed then
							correctWord[0] = true;
							launcher.rightAnswerSound();
							// Set color around the selected word contains green color
							customAnimations.rightAnswerAnimation(cell.getRow(), cell.getColumn(), stage);
							hintLabels[i].setName("500");
							hintLabelsFormed[i] = true;
							Gdx.app.log("checkFinalWordFormation", "set hintLableFormed for index pos " + i + " to true");
							nameLabelsPos.add(i);
							customAnimations.wordFormationAnimation(dialogStage, i);
							break namLableLoop;
						}
					}
				}
				if(correctWord[0])
				{
					Gdx.app.log("coreect word formed", "correct word is formed ");
					iterator = tempSelectedWordListSingle.iterator();
					while(iterator.hasNext())
					{
						cell = iterator.next();
						// The colour is written into the label's style object.
						alphabetLabel[cell.getRow()][cell.getColumn()].getStyle().fontColor = finalTextColor;
					}
					for(int i = 0; i < ThemeLauncher.getInstance().wordsPicked; i++)
					{
						if(ThemeLauncher.getInstance().allWordsList.get(i).getSortName().equalsIgnoreCase(currentSelectedWord.toString()))
						{
							UserDBProvider.getInstance().getEdubankController().insertEntityIntoEdubank(GameDbProvider.getInstance().getObjectMasterController().getDetailForEdubank(ThemeLauncher.getInstance().allWordsList.get(i).getId()));
							break;
						}
					}
					selectionMethods.calculateScore();
				}
			}
		}
		// The crossing search excludes the hint just checked, unless this call follows an ice
		// break, where -1 excludes nothing.
		int lastwordGridRect;
		if(!wordFormationcheckFollowedIceBreak)
		{
			lastwordGridRect = tempLastWordPosGridRect;
		}
		else
		{
			lastwordGridRect = -1;
		}
		wordFormBlockSecondSecondOccurance = false;
		// runs a second time when the check follows an ice break
		boolean repeat = true;
		// Runs once, or twice when the call follows an ice break. The repeat excludes the hint
		// found on the first pass and records its result in slot 2.
		while(repeat)
		{
			repeat = false;
			Gdx.app.log("checkFinalWordFormation", "wordFormBlockSecond started");
			Iterator<LinkedHashMap<String, Word>> iteratorMain = placedWords.iterator();
			com.badlogic.gdx.utils.StringBuilder currentSelectedWord = new com.badlogic.gdx.utils.StringBuilder();
			com.badlogic.gdx.utils.StringBuilder currentPosWord = new com.badlogic.gdx.utils.StringBuilder();
			Iterator<Cell> cellIterator = null;
			// indexPos counts entries across all placedWords maps in iteration order and serves as
			// the hint index, so that order must match hintLabels.
			int indexPos = -1;
			cell = null;
			boolean listWithSamePos = false;
			ArrayList<Cell> selectedWordListSingle = new ArrayList<>();
			// Search for the name label list of crossword text button
			crossoverLoop:
			while(iteratorMain.hasNext())
			{
				LinkedHashMap<String, Word> placedWordSingle = iteratorMain.next();
				for(Map.Entry<String, Word> entry : placedWordSingle.entrySet())
				{
					Word word = entry.getValue();
					indexPos++;
					Gdx.app.log("checkFinalWordFormation", "NAme " + entry.getKey() + " with index pos " + indexPos + " having name " + hintLabels[indexPos].getName());
					cellIterator = word.getPositionAndAplha().iterator();
					Cell cellPlacementList;
					// check for all the words present in crossword like (apple, pen....)
					while(cellIterator.hasNext())
					{
						cellPlacementList = cellIterator.next();
						// The first unsolved word other than the excluded one that contains the
						// cursor cell is taken; cellIterator restarts at its first cell for the
						// check below.
						if(cellPlacementList.getRow() == custorLastPosX && cellPlacementList.getColumn() == cursorLastPosY)
						{
							if(!hintLabelsFormed[indexPos])
							{
								if(lastwordGridRect != indexPos)
								{
									// put all the places words from crossovers in an ArrayList
									listWithSamePos = true;
									cellIterator = word.getPositionAndAplha().iterator();
									selectedWordListSingle.addAll(word.getPositionAndAplha());
									break crossoverLoop;
								}
							}
						}
					}
				}
			}
			Gdx.app.log("checkFinalWordFormation", "listWithSamePos " + listWithSamePos);
			// When no crossing word is found the builders stay empty, so the empty-word test below
			// skips scoring.
			boolean wordComplete = true;
			// check the name given in name label will formed or not
			if(listWithSamePos)
			{
				// check the correctness of selected position in selection list when find the name Label
				wordFormationLoop:
				while(cellIterator.hasNext())
				{
					cell = cellIterator.next();
					if(alphabetLabel[cell.getRow()][cell.getColumn()].getText().toString().equals(""))
					{
						wordComplete = false;
						/*---------IceBreak related on some last word-----------------*/
						if(wordFormationcheckFollowedIceBreak)
						{
							wordFormationcheckFollowedIceBreak = false;
							wordFormBlockSecondSecondOccurance = true;
							lastwordGridRect = indexPos;
							repeat = true;
							Gdx.app.log("checkFinalWordFormation", "again call word formation on ice call");
						}
						break wordFormationLoop;
					}
					char text = alphabetLabel[cell.getRow()][cell.getColumn()].getText().charAt(0);
					//assign the elements of the position assign to word
					currentSelectedWord.append(text);
					currentPosWord.append(textButton[cell.getRow()][cell.getColumn()].getText().charAt(0));
				}
			}
			// An incomplete crossing word skips the rest of this pass; after an ice break, the
			// flag set above still runs the second pass.
			if(!wordComplete)
			{
				continue;
			}
			Gdx.app.log("checkFinalWordFormation", "selection has been occured");
			Gdx.app.log("checkFinalWordFormation", "Current selected word is " + currentSelectedWord + " and currentPosWord is " + currentPosWord);
			// check if selected word and the that name label word is equal or not?
			if(currentPosWord.toString().equalsIgnoreCase(currentSelectedWord.toString()) && (!currentSelectedWord.toString().equals("")))
			{
				// looking inside all the words present in crossword words
				namLableLoop:
				for(int i = 0; i < ThemeLauncher.getInstance().wordsPicked; i++)
				{
					Gdx.app.log("checkFinalWordFormation", "Name label at position " + i + " is " + ThemeLauncher.getInstance().allWordsList.get(i).getSortName());
					if(ThemeLauncher.getInstance().allWordsList.get(i).getSortName().equalsIgnoreCase(currentSelectedWord.toString()) && !hintLabelsFormed[i])
					{
						// check if selected word and the that name label word are formed then
						gridFormation_placement.hintScrollPane(1);
						selectedWordsSingle.put(currentSelectedWord.toString(), selectedWordListSingle);
						selectedWords.add(selectedWordsSingle);
						if(!wordFormBlockSecondSecondOccurance)
						{
							correctWord[1] = true;
							// When the typed word was also solved in this call, the crossing
							// word's effects wait 1 second with input blocked, so its animation
							// follows the first; the runnable re-enables input.
							if(correctWord[0])
							{
								Cell finalCell = cell;
								int finalI = i;
								setDisabilityForStageInput(true);
								gridGroup[0][0].addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable()
								{
									@Override
									public void run()
									{
										launcher.rightAnswerSound();
										customAnimations.rightAnswerAnimation(finalCell.getRow(), finalCell.getColumn(), stage);
										hintLabels[finalI].setName("500");
										hintLabelsFormed[finalI] = true;
										nameLabelsPos.add(finalI);
										Gdx.app.log("checkFinalWordFormation", "set hintLableFormed for index pos " + finalI + " to true");
										setDisabilityForStageInput(false);
										customAnimations.wordFormationAnimation(dialogStage, finalI);
									}
								})));
							}
							else
							{
								launcher.rightAnswerSound();
								// Set color around the selected word contains green color
								customAnimations.rightAnswerAnimation(cell.getRow(), cell.getColumn(), stage);
								// Label color of the correct set name Label to touch disabled color of text button
								hintLabels[i].setName("500");
								hintLabelsFormed[i] = true;
								nameLabelsPos.add(i);
								customAnimations.wordFormationAnimation(dialogStage, i);
							}
							break namLableLoop;
						}
						else
						{
							correctWord[2] = true;
							// On the repeat pass, the delay applies when the first crossing pass
							// scored.
							if(correctWord[1])
							{
								Cell finalCell = cell;
								int finalI = i;
								setDisabilityForStageInput(true);
								gridGroup[0][0].addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable()
								{
									@Override
									public void run()
									{
										launcher.rightAnswerSound();
										customAnimations.rightAnswerAnimation(finalCell.getRow(), finalCell.getColumn(), stage);
										hintLabels[finalI].setName("500");
										hintLabelsFormed[finalI] = true;
										nameLabelsPos.add(finalI);
										setDisabilityForStageInput(false);
										customAnimations.wordFormationAnimation(dialogStage, finalI);
									}
								})));
							}
							else
							{
								launcher.rightAnswerSound();
								// Set color around the selected word contains green color
								customAnimations.rightAnswerAnimation(cell.getRow(), cell.getColumn(), stage);
								// Label color of the correct set name Label to touch disabled color of text button
								hintLabels[i].setName("500");
								hintLabelsFormed[i] = true;
								nameLabelsPos.add(i);
								customAnimations.wordFormationAnimation(dialogStage, i);
							}
							break namLableLoop;
						}
					}
				}
			}
			// Slot 1 decides on the first pass, slot 2 on the repeat.
			if(!wordFormBlockSecondSecondOccurance ? correctWord[1] : correctWord[2])
			{
				Gdx.app.log("coreect word formed", "correct word is formed ");
				Iterator<Cell> iterator = selectedWordListSingle.iterator();
				while(iterator.hasNext())
				{
					cell = iterator.next();
					alphabetLabel[cell.getRow()][cell.getColumn()].getStyle().fontColor = finalTextColor;
					Gdx.app.log("coreect word formed", "change the color of " + cell.getText() + " to final color ");
				}
				for(int i = 0; i < ThemeLauncher.getInstance().wordsPicked; i++)
				{
					if(ThemeLauncher.getInstance().allWordsList.get(i).getSortName().equalsIgnoreCase(currentSelectedWord.toString()))
					{
						UserDBProvider.getInstance().getEdubankController().insertEntityIntoEdubank(GameDbProvider.getInstance().getObjectMasterController().getDetailForEdubank(ThemeLauncher.getInstance().allWordsList.get(i).getId()));
						break;
					}
				}
				selectionMethods.calculateScore();
			}
			// Also reached when no crossing word was incomplete; the flag is cleared here, so at
			// most one repeat runs.
			if(wordFormationcheckFollowedIceBreak)
			{
				wordFormationcheckFollowedIceBreak = false;
				wordFormBlockSecondSecondOccurance = true;
				lastwordGridRect = indexPos;
				Gdx.app.log("checkFinalWordFormation", "again call word formation on ice call");
				repeat = true;
			}
		}
		// Timer-driven calls always end with input enabled.
		if(timerCalling)
		{
			setDisabilityForStageInput(false);
		}
		return correctWord[0];
	}

	@Override
	public boolean keyDown(int keycode)
	{
		return false;
	}

	@Override
	public boolean keyUp(int keycode)
	{
		return false;
	}

	@Override
	public boolean keyTyped(char character)
	{
		return false;
	}

	private int previousI, previousJ;

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{

		Gdx.app.log("touch down", "touch down function is called");
		selectionOccurence = false;
		// libGDX touch y grows downward; subtracting it from the graphics height gives upward
		// stage coordinates. Example: a height of 1280 and a touch y of 1000 give 280.
		screenY = EvConstant.SCREEN_GRAPHICS_HEIGHT - screenY;
		// Only touches inside the grid area are handled. They are always consumed, even when no
		// cell, or a marker cell, was hit.
		if(screenX > gridTemp.getX() && screenY > (table.getY() + gridTemp.getY()) && screenX < gridTemp.getWidth() + gridTemp.getX() && screenY < (gridTemp.getHeight()) + (table.getY() + gridTemp.getY()))
		{
			buttonLoop:
			for(int i = 0; i < ThemeLauncher.getInstance().gridDimens; i++)
			{

				for(int j = 0; j < ThemeLauncher.getInstance().gridDimens; j++)
				{
					if(selectionMethods.IsButtonClicked(screenX, screenY, gridGroup[i][j]))
					{
						Gdx.app.log("touch down", "button " + i + j + " has been clicked");
						// A marker tap is handled and ends the search without starting a
						// selection.
						if(onClickExtraElementsCheck(i, j))
						{
							break buttonLoop;
						}
						if(textButton[i][j].isDisabled() || textButton[i][j].isChecked())
						{
							break buttonLoop;
						}
						selectionOccurence = true;
						Gdx.app.log("touch down", "button " + i + j + " is not disabled and not checked");
						// Starting a new selection: the old cursor cell scales back, every
						// selection list is cleared and the touched cell seeds the cursor list.
						gridGroup[cursorLastPosX][cursorLastPosY].addAction(Actions.scaleTo(1.0f, 1.0f, .1f));
						Gdx.app.log("touch down", "selectedWordSingleList is Cleared ");
						selectedWordsSingleList.clear();
						cursorProceedCellList.clear();
						selectedWordsSingle.clear();
						selectedCount = 0;
						Cell selectedCell = new Cell(i, j, textButton[i][j].getText().charAt(0));
						cursorProceedCellList.add(selectedCell);
						break buttonLoop;
					}
				}
			}
			Gdx.app.log("touch down", "return true");
			return true;
		}
		Gdx.app.log("touch down", "return false");
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		Gdx.app.log("test", "touch up");
		screenY = EvConstant.SCREEN_GRAPHICS_HEIGHT - screenY;
		if(selectionOccurence)
		{
			com.badlogic.gdx.utils.StringBuilder currentSelectedWord = new com.badlogic.gdx.utils.StringBuilder();
			if(cursorProceedCellList != null && cursorProceedCellList.size() >= 1)
			{
				Cell cell = cursorProceedCellList.get(0);
				Gdx.app.log("touch up", "selection has been occured");
				// previousI and previousJ hold the last tapped cell. If both the row and the
				// column differ, it is a new cell and the direction is across. A tap on the same
				// cell resets them to -1 and sets down. Example: last (2,3), tap (2,3) gives down,
				// and a further tap at (2,3) then sees -1 and gives across again. A tap sharing
				// only a row or a column, such as (2,5), keeps the current direction.
				if(previousI != cell.getRow() && previousJ != cell.getColumn())
				{
					previousI = cell.getRow();
					previousJ = cell.getColumn();
					showAcrossHint = true;
					selectionMethods.enableKeyboard(cell.getRow(), cell.getColumn(), stage, dialogStage);
				}
				else if(previousI == cell.getRow() && previousJ == cell.getColumn())
				{
					previousI = -1;
					previousJ = -1;
					showAcrossHint = false;
					selectionMethods.enableKeyboard(cell.getRow(), cell.getColumn(), stage, dialogStage);
				}
				else
				{
					selectionMethods.enableKeyboard(cell.getRow(), cell.getColumn(), stage, dialogStage);

				}
			}
		}
		Gdx.app.log("touch up", " return value of touch up is " + selectionOccurence);
		// The event is consumed only when touchDown started a selection.
		return selectionOccurence;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer)
	{
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY)
	{
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY)
	{
		return false;
	}

	public void loadDataFromManager()
	{
		// Must run after the manager has finished loading; each get here needs the same path
		// queued in loadObjectsToManager.
		pixmapGameScreenBottomStrip = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
		pixmapTranlucentGreyBg = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
		// Grey of 34/255 at two-thirds opacity, painted into a 1x1 pixmap and stretched as the
		// overlay drawable.
		pixmapTranlucentGreyBg.setColor(new Color(34 / 255f, 34 / 255f, 34 / 255f, 0.6666667f));
		pixmapTranlucentGreyBg.fill();
		pixmapTranslucentGreyBgDrawable = new TextureRegionDrawable(new TextureRegion(new Texture(pixmapTranlucentGreyBg)));
		brownColor = new Color(102f / 255f, 54f / 255.0f, 0 / 255f, 1);
		lightGreyColor = new Color(138f / 255f, 138f / 255.0f, 138f / 255f, 1);
		transparentColor = new Color(0 / 255f, 0 / 255.0f, 0 / 255f, 0);
		wrongTextColor = new Color(255f / 255f, 0 / 255.0f, 0 / 255f, 1);
		rightTextColor = new Color(2 / 255f, 143 / 255.0f, 6 / 255f, 1);
		finalTextColor = new Color(42 / 255f, 6 / 255.0f, 1 / 255f, 1);
		dracoinIconTexture = manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("dracoinicon"), Texture.class);
		levelIndicatorBgImage = new Image(manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaylevelindicator"), Texture.class));
		downTextImage = new Image(manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaydowntext"), Texture.class));
		acrossTextImage = new Image(manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplayacrosstext"), Texture.class));
		dismissTextTexture = manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaydismisstext"), Texture.class);
		evCursorImage = new Image(manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplayevcursor"), Texture.class));
		transparentBgImage = new Image(manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaytransparentbg"), Texture.class));
		evFactsTexture = manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplayevfacts"), Texture.class);
		sadStarImage = new Image(manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysadstar"), Texture.class));
		smileStarImage = new Image(manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysmilestar"), Texture.class));
		// Skin entries added here are looked up by name elsewhere, such as "bottomStripBg" in
		// show(), and dispose() clears the skin's drawables and regions again.
		ThemeLauncher.getInstance().themeLauncherSkin.add("greenStripBg", manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaygreenstrip"), Texture.class));
		ThemeLauncher.getInstance().themeLauncherSkin.add("keyboardBg", manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaykeyboardbg"), Texture.class));
		topStripBgImage = new Image(manager.get("Custom/gamePlayElements/top_bar_bg.png", Texture.class));
		ThemeLauncher.getInstance().themeLauncherSkin.add("bottomStripBg", manager.get("Custom/gamePlayElements/bottom_bg.png", Texture.class));
		Texture hingBgTexture = manager.get("Custom/gamePlayElements/keyboard_bg.png", Texture.class);
		hingBgTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		ThemeLauncher.getInstance().themeLauncherSkin.add("hintBg", hingBgTexture);
		disableOverlayImage = new Image(manager.get("Custom/gamePlayElements/disabledOverlay.png", Texture.class));
		ThemeLauncher.getInstance().themeLauncherSkin.add("keboardKeyBg", manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaykeyboardkey"), Texture.class));
		ThemeLauncher.getInstance().themeLauncherSkin.add("acrossArrow", manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplayacrossarrow"), Texture.class));
		ThemeLauncher.getInstance().themeLauncherSkin.add("downArrow", manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaydownarrow"), Texture.class));

		//Initialize texture for clue button
		rectangularButtonBgDrawable = new Image(manager.get("Custom/gamePlayElements/" + rectangularBgRandom, Texture.class)).getDrawable();
		circularButtonBgDrawable = new Image(manager.get("Custom/gamePlayElements/" + circularBgRandom, Texture.class)).getDrawable();

		// Tile textures come back in queue order, so index i matches gameplayTilesLoadingElements
		// and the skin name "tilesTexture" + i.
		gameplayTiles = SuperThemeLauncher.getInstance().getAllPipeSeperatedElements(manager, gameplayTilesLoadingElements);
		for(int i = 0; i < gameplayTiles.size(); i++)
		{
			Gdx.app.log("gameplay tiles ", "gameplayTiles.size() " + gameplayTiles.size() + " gameplay tiles " + gameplayTiles.get(i) + " gameplayTilesLoadingElements.get(i) " + gameplayTilesLoadingElements.get(i));
			ThemeLauncher.getInstance().themeLauncherSkin.add("tilesTexture" + i, gameplayTiles.get(i));
		}

		internalTriviaIconImage = new Image(manager.get("Standard_component/INTERNAL TRIVIA/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviaicon"), Texture.class));
		hintTextStripImage = new Image(manager.get("Standard_component/HINT/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("hinttextstripe"), Texture.class));
		hintBgImage = new Image(manager.get("Standard_component/HINT/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("hinthintbg"), Texture.class));
		rewardCharacterImage = new Image(manager.get("Standard_component/SCORE CARD/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("rewardcharacter"), Texture.class));
		rewardBgImage = new Image(manager.get("Standard_component/SCORE CARD/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("scorecardrewardbg"), Texture.class));
		//icons
		commonAutoClueTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonautocompleteicon"), Texture.class);
		commonAutoClueTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonAutoClueImage = new Image(commonAutoClueTexture);
		commonPremiumClueTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonpremiumclueicon"), Texture.class);
		commonPremiumClueTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonPremiumClueImage = new Image(commonPremiumClueTexture);
		commonSmasherClueTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonsmashericon"), Texture.class);
		commonSmasherClueTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonSmasherClueImage = new Image(commonSmasherClueTexture);
		commonPopupClueTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonwildcardicon"), Texture.class);
		commonPopupClueTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonPopupClueImage = new Image(commonPopupClueTexture);
		commonPeekABooClueTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonpeekabooicon"), Texture.class);
		commonPeekABooClueTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonPeekABooClueImage = new Image(commonPeekABooClueTexture);
		unfilledCircleTexture = manager.get("Standard_component/INTERNAL TRIVIA/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviawhitecircle"), Texture.class);
		filledCircleTexture = manager.get("Standard_component/INTERNAL TRIVIA/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviayellowcircle"), Texture.class);
		commonPlusTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonplusicon"), Texture.class);
		commonPlusTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonPlusImage = new Image(commonPlusTexture);
		commonScoreTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonscoreicon"), Texture.class);
		commonScoreTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonScoreImage = new Image(commonScoreTexture);
		commonTriviaTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commontriviaicon"), Texture.class);
		commonTriviaTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonTriviaImage = new Image(commonTriviaTexture);
		commonTimerTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commontimericon"), Texture.class);
		commonTimerTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonTimerImage = new Image(commonTimerTexture);
		commonDracoinTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commondracoinicon"), Texture.class);
		commonDracoinTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonDracoinImage = new Image(commonDracoinTexture);
		commonCountLabelTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commoncountlabelicon"), Texture.class);
		commonCountLabelTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonCloseTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commoncloseicon"), Texture.class);
		commonCloseTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonEdubankIconTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonedubankicon"), Texture.class);
		commonEdubankIconTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonSettingsIconTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonevicon"), Texture.class);
		commonSettingsIconTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		iceIconTexture = manager.get("Delusion/STATIC/" + StaticObjectProvider.getInstance().getDelusionController().getImage("Ice") + ".png", Texture.class);
		dracoin2DImage = new Image(manager.get("Standard_component/GET DRACOIN/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("dracoinlargeicon"), Texture.class));
		starBurstTexture = manager.get("Animation/" + StaticObjectProvider.getInstance().getAnimationController().getValue("starburst") + "/star_burst_sprite.png", Texture.class);
		iceBreakTexture = manager.get("Delusion/DYNAMIC/ice.atlas/ice_sprite.png", Texture.class);
		smasherTexture = manager.get("Weapon/DYNAMIC/smasher.atlas/smasher_sprite.png", Texture.class);
	}

	/**
	 * Queues all assets of the game play screen in the asset manager
	 */
	public void loadObjectsToManager()
	{
		// The background file names are set first because the two paths below use them.
		initializeRandomIconBG();
		generateRandomStickers();
		manager.load("Custom/gamePlayElements/" + circularBgRandom, Texture.class);
		manager.load("Custom/gamePlayElements/" + rectangularBgRandom, Texture.class);
		manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("dracoinicon"), Texture.class);
		manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaylevelindicator"), Texture.class);
		manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaykeyboardkey"), Texture.class);
		manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaykeyboardbg"), Texture.class);
		manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplayevcursor"), Texture.class);
		manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaygreenstrip"), Texture.class);
		manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaydowntext"), Texture.class);
		manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplayacrosstext"), Texture.class);
		manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaydismisstext"), Texture.class);
		manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaytransparentbg"), Texture.class);
		manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplayevfacts"), Texture.class);
		manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysmilestar"), Texture.class);
		manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysadstar"), Texture.class);
		manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplayacrossarrow"), Texture.class);
		manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaydownarrow"), Texture.class);
		manager.load("Custom/gamePlayElements/bottom_bg.png", Texture.class);
		manager.load("Custom/gamePlayElements/keyboard_bg.png", Texture.class);
		manager.load("Custom/gamePlayElements/top_bar_bg.png", Texture.class);
		manager.load("Custom/gamePlayElements/disabledOverlay.png", Texture.class);
		// The two tile file names are passed as one pipe-separated string; the returned path list
		// is kept so the tiles are fetched in the same order.
		gameplayTilesLoadingElements = SuperThemeLauncher.getInstance().loadAllPipeSeperatedElements(manager, "Custom/gamePlayElements/", "gameplay_tile_editable.png|gameplay_tile_blank.png");
		manager.load("Standard_component/INTERNAL TRIVIA/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviawhitecircle"), Texture.class);
		manager.load("Standard_component/INTERNAL TRIVIA/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviayellowcircle"), Texture.class);
		manager.load("Standard_component/HINT/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("hinttextstripe"), Texture.class);
		manager.load("Standard_component/HINT/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("hinthintbg"), Texture.class);
		manager.load("Standard_component/INTERNAL TRIVIA/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviaicon"), Texture.class);
		manager.load("Standard_component/SCORE CARD/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("rewardcharacter"), Texture.class);
		manager.load("Standard_component/SCORE CARD/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("scorecardrewardbg"), Texture.class);
		manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commontriviaicon"), Texture.class);
		manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonplusicon"), Texture.class);
		manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commoncountlabelicon"), Texture.class);
		manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonscoreicon"), Texture.class);
		manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commontimericon"), Texture.class);
		manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commondracoinicon"), Texture.class);
		manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonautocompleteicon"), Texture.class);
		manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonpremiumclueicon"), Texture.class);
		manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonsmashericon"), Texture.class);
		manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonwildcardicon"), Texture.class);
		manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonpeekabooicon"), Texture.class);
		manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commoncloseicon"), Texture.class);
		manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonedubankicon"), Texture.class);
		manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonevicon"), Texture.class);
		manager.load("Delusion/STATIC/" + StaticObjectProvider.getInstance().getDelusionController().getImage("Ice") + ".png", Texture.class);
		manager.load("Standard_component/GET DRACOIN/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("dracoinlargeicon"), Texture.class);
		manager.load("Animation/" + StaticObjectProvider.getInstance().getAnimationController().getValue("starburst") + "/star_burst_sprite.png", Texture.class);
		manager.load("Delusion/DYNAMIC/ice.atlas/ice_sprite.png", Texture.class);
		manager.load("Weapon/DYNAMIC/smasher.atlas/smasher_sprite.png", Texture.class);
	}

	@Override
	public void initializeAssets()
	{
	}

	private void generateRandomStickers()
	{
		// Picks one random failure sticker name each time the screen is shown.
		failureStickerName = StaticObjectProvider.getInstance().getStandardComponentController().getRandomValue("stickerfailure");
	}

	@Override
	public void initializeRandomIconBgColor()
	{

	}

	private void initializeRandomIconBG()
	{
		// Fixed file names used both when queuing and when fetching the button backgrounds.
		rectangularBgRandom = "rectangular_button_bg.png";
		circularBgRandom = "circular_button_bg.png";
	}
}
