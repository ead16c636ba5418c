/*
 * Handles word selection on the crossword grid. A tap on a cell picks the placed word through it,
 * outlines that word's cells, places a blinking cursor and shows an on-screen keyboard with the
 * word's hint and a line-form clue button. All state lives on the shared GamePlayScreen:
 * placedWords is scanned with a running index that also indexes hintLabels and allWordsList,
 * cursorProceedCellList holds the cells the cursor walks, and cursorLastPosX/Y mark the current
 * cell. enableKeyboard calls getPixmapGridRect or getSelectedList to draw borders and fill
 * cursorProceedCellList before cursorFuctionality(int, int) places the cursor. Each key press then
 * writes a letter and calls cursorFuctionality(boolean) to advance the cursor or hand off to
 * callCheckFinalWordFormed. Border images sit at child index 2 of a cell group and the cursor at
 * index 3, and hint label names act as status codes such as "100", "300", "400" and "500".
 */
package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.theme.constant.ThemeConstant;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.Word;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;

public class SelectionMethods {
	/**
	 * Scratch pixmap for one border image; it is reassigned and disposed for every cell, so it
	 * holds nothing between calls.
	 */
	private Pixmap pixmapRect;
	/**
	 * Every method reads and writes its selection state on this screen object rather than on
	 * fields of its own.
	 */
	private GamePlayScreen gamePlayScreen;
	private GdxLauncher launcher;

	public SelectionMethods(GdxLauncher launcher, GamePlayScreen gamePlayScreen) {
		this.gamePlayScreen = gamePlayScreen;
		this.launcher = launcher;
	}

	/**
	 * Hit test for a buttonW by buttonH box at the cell group's position, offset by gridTemp, plus
	 * table for y. Bounds are exclusive: with cellGroup x 10, gridTemp x 50 and buttonW 40, x must
	 * lie strictly between 60 and 100.
	 */
	public boolean IsButtonClicked(int x, int y, Group cellGroup) {
		return (x > cellGroup.getX() + (gamePlayScreen.gridTemp.getX())
				&& x < gamePlayScreen.buttonW + cellGroup.getX() + (gamePlayScreen.gridTemp.getX()) && y > cellGroup
				.getY() + (gamePlayScreen.gridTemp.getY() + gamePlayScreen.table.getY())
				&& y < gamePlayScreen.buttonH + cellGroup.getY() + (gamePlayScreen.gridTemp.getY() + gamePlayScreen.table.getY()));
	}

	/**
	 * Each call awards the same 200 points, whatever the word or its length.
	 */
	public void calculateScore() {
		gamePlayScreen.incUserScoreOnLevel(200);
		ThemeLauncher.getInstance().scoreUpSound(launcher);
	}

	/**
	 * Handles a tap on grid cell (posX, posY), where posX is compared with cell rows and posY with
	 * columns. A first scan looks for a word other than the one the keyboard last opened for. A
	 * second scan runs only if the first chose nothing, and handles a repeat tap on that same
	 * word. The index these scans stop at is captured as wordPosFinal for the clue listener. The
	 * keyboard view is then built or refreshed and added to stage.
	 */
	public void enableKeyboard(final int posX, final int posY,
			final Stage stage, Stage dialogueStage) {
		Gdx.app.log("Keyboard", "Keyboard has been enabled with pos x " + posX
				+ " and pox y " + posY);
		// Running index over every Word in every map of placedWords, in list order and then map
		// order; it is the index passed on for hintLabels and border drawing.
		int wordPos = -1;
		boolean conditionFound = false;
		final int wordPosFinal;
		ListIterator<LinkedHashMap<String, Word>> iteratorMain = gamePlayScreen.placedWords
				.listIterator();
		wordSearchLoop: while (iteratorMain.hasNext()) {
			LinkedHashMap<String, Word> placedWordSingle = iteratorMain.next();
			wordLoop: for (Map.Entry<String, Word> entry : placedWordSingle.entrySet()) {
				wordPos++;
				Word word = entry.getValue();
				// Cells come in word order; element 0, the first cell, drives both the direction
				// test and the hint key.
				ArrayList<Cell> cellList = word.getPositionAndAplha();
				Iterator<Cell> cellIterator = cellList.iterator();
				while (cellIterator.hasNext()) {
					Cell cell = cellIterator.next();
					// A cell shared by an across word and a down word matches both, so the
					// direction rules below decide between them.
					if (posX == cell.getRow() && posY == cell.getColumn()) {
						Gdx.app.log(
								"Keyboard",
								"PosX and PosY are found with first row position "
										+ cellList.get(0).getRow() + " col position "
										+ cellList.get(0).getColumn()
										+ " with word pos " + (wordPos + 1)
										+ " with touch coordinates are " + posX
										+ posY + " and " + cell.getRow()
										+ cell.getColumn());
						// Skips the word the keyboard is already open for, so a crossing word can
						// be picked on this scan; a repeat tap on the same word is left to the
						// second scan.
						if (gamePlayScreen.lastWordPosKeyboardEnable != wordPos) {
							Gdx.app.log(
									"Keyboard ",
									"last word position is not equal to word pos with across hint "
											+ gamePlayScreen.showAcrossHint);
							// if across word formation is choosen
							if (gamePlayScreen.showAcrossHint
									&& posX == cellList.get(0).getRow()) {
								Gdx.app.log("Keyboard ",
										" across word formation is choosen with show across hint ");
								// startingI/startingJ take the word's first cell; with the word's
								// alignment they form the hintVal key, e.g. a word starting at row
								// 4, column 2 gives "4_2_" followed by its alignment.
								gamePlayScreen.startingI = cellList.get(0)
										.getRow();
								gamePlayScreen.startingJ = cellList.get(0)
										.getColumn();
								gamePlayScreen.lastWordPosKeyboardEnable = wordPos;
								// Borders and cursorProceedCellList must be set up first, because
								// cursorFuctionality only places the cursor on a cell found in
								// that list.
								getPixmapGridRect(wordPos);
								cursorFuctionality(posX, posY);
								conditionFound = true;
								// Leaves both loops with wordPos holding the chosen word's index.
								break wordSearchLoop;
							} else if (!gamePlayScreen.showAcrossHint
									&& posY == cellList.get(0).getColumn()) {
								Gdx.app.log("Keyboard ",
										" down word formation is choosen with show down hint");
								gamePlayScreen.startingI = cellList.get(0)
										.getRow();
								gamePlayScreen.startingJ = cellList.get(0)
										.getColumn();
								gamePlayScreen.lastWordPosKeyboardEnable = wordPos;
								getPixmapGridRect(wordPos);
								cursorFuctionality(posX, posY);
								conditionFound = true;
								break wordSearchLoop;
							} else {
								// Neither preferred direction fits, so either is taken: across if
								// the row matches the first cell's, else down if the column does.
								// E.g. with showAcrossHint true and a tap at (2,5) in a down word
								// starting at (0,5), 2 ≠ 0 fails the across test, and the column 5
								// then selects down.
								if (posX == cellList.get(0).getRow()) {
									Gdx.app.log("Keyboard ",
											" across word formation is choosen");
									gamePlayScreen.startingI = cellList.get(0)
											.getRow();
									gamePlayScreen.startingJ = cellList.get(0)
											.getColumn();
									gamePlayScreen.lastWordPosKeyboardEnable = wordPos;
									getPixmapGridRect(wordPos);
									cursorFuctionality(posX, posY);
									conditionFound = true;
									break wordSearchLoop;
								} else if (posY == cellList.get(0).getColumn()) {
									Gdx.app.log("Keyboard ",
											" down word formation is choosen");
									gamePlayScreen.startingI = cellList.get(0)
											.getRow();
									gamePlayScreen.startingJ = cellList.get(0)
											.getColumn();
									gamePlayScreen.lastWordPosKeyboardEnable = wordPos;
									getPixmapGridRect(wordPos);
									cursorFuctionality(posX, posY);
									conditionFound = true;
									break wordSearchLoop;
								}
							}
						}
						// The tapped cell was in this word but nothing was chosen; this ends the
						// scan of the current map's remaining entries and goes on with the next
						// map in placedWords.
						break wordLoop;
					}
				}
			}
		}
		if (!conditionFound) {
			Gdx.app.log("Keyboard ", "No other condition is found to be true");
			// The counter restarts so this scan's indices line up with those of the first scan.
			wordPos = -1;
			iteratorMain = gamePlayScreen.placedWords.listIterator();
			openWordSearchLoop: while (iteratorMain.hasNext()) {
				LinkedHashMap<String, Word> placedWordSingle = iteratorMain
						.next();
				openWordLoop: for (Map.Entry<String, Word> entry : placedWordSingle.entrySet()) {
					wordPos++;
					Word word = entry.getValue();
					ArrayList<Cell> cellList = word.getPositionAndAplha();
					Iterator<Cell> cellIterator = cellList.iterator();
					while (cellIterator.hasNext()) {
						Cell cell = cellIterator.next();
						if (posX == cell.getRow() && posY == cell.getColumn()) {
							Gdx.app.log(
									"Keyboard",
									"PosX and PosY are found with first row position "
											+ cellList.get(0).getRow()
											+ " col position "
											+ cellList.get(0).getColumn()
											+ " with word pos "
											+ (wordPos + 1)
											+ " with touch coordinates are "
											+ posX + posY + " and "
											+ cell.getRow() + cell.getColumn());
							// Only a tap inside the word the keyboard last opened for acts here:
							// it re-marks that word's cells and moves the cursor without touching
							// any other word's borders.
							if (gamePlayScreen.lastWordPosKeyboardEnable == wordPos) {
								Gdx.app.log("Keyboard ",
										"just change the initial cursor position");
								Gdx.app.log(
										"Keyboard ",
										"last word position is equal to word pos with across hint "
												+ gamePlayScreen.showAcrossHint);
								gamePlayScreen.lastWordPosKeyboardEnable = wordPos;
								// getSelectedList redraws borders only when the hint is named
								// "100", but always refills cursorProceedCellList for the cursor
								// move that follows.
								getSelectedList(wordPos);
								cursorFuctionality(posX, posY);
								break openWordSearchLoop;
							}
							break openWordLoop;
						}
					}
				}
			}
		}
		// wordPosFinal keeps whatever index the scans stopped at; when neither scan breaks out it
		// is the last index the second scan counted to.
		wordPosFinal = wordPos;
		// The keyboard view is built once and only updated afterwards
		if (gamePlayScreen.keyboardView == null) {
			Table keyboardTableRow1, keyboardTableRow2, keyboardTableRow3;
			TextButton keyBoardKeys[];
			TextButton.TextButtonStyle textButtonStyle;
			Gdx.app.log("Keyboard", "Keyboard View is null, create it first");
			gamePlayScreen.keyboardView = new Table();
			Gdx.app.log("Keyboard ", "gamePlayScreen.startingI is "
					+ gamePlayScreen.startingI + " gamePlayScreen.startingJ is "
					+ gamePlayScreen.startingJ + " and wordpos is "
					+ gamePlayScreen.lastWordPosKeyboardEnable);

			// The hint is looked up by startingI + "_" + startingJ + "_" + the alignment of
			// allWordsList at lastWordPosKeyboardEnable, so those fields must already hold the
			// selected word.
			gamePlayScreen.keybardHintLabel = EvWidget
					.getInstance()
					.createTextlabel(
							ThemeLauncher.getInstance().themeLauncherSkin,
							gamePlayScreen.gridFormation_placement.hintVal.get(gamePlayScreen.startingI
									+ "_"
									+ gamePlayScreen.startingJ
									+ "_"
									+ ThemeLauncher
											.getInstance().allWordsList
											.get(gamePlayScreen.lastWordPosKeyboardEnable)
											.getCrossWord().getAlignment()),
							"medium", Color.WHITE,
							0.4F, Align.center);
			// The label sits in a ScrollPane so a long hint can be flicked through inside the
			// fixed-height strip; overscroll is off on both axes.
			ScrollPane scrollHint = new ScrollPane(
					gamePlayScreen.keybardHintLabel);
			scrollHint.setFlingTime(0.25F); // duration of fling scrolling
			scrollHint.setFlickScroll(true); // Enables flick
												// scrolling on this scroll pane
			scrollHint.setOverscroll(false, false);

			// Adding scrollHint to selectedHintTable further down moves it there, since a scene2d
			// actor has only one parent at a time.
			gamePlayScreen.hintTable.add(scrollHint);

			// line form hint
			gamePlayScreen.clueButtons[2] = new Button(
					(gamePlayScreen.circularButtonBgDrawable));
			gamePlayScreen.clueButtons[2].stack(new Image(
					gamePlayScreen.commonPremiumClueTexture));
			// This listener captures wordPosFinal from the first call; later calls replace the
			// whole button in the else branch so the clue follows the newly chosen word.
			gamePlayScreen.clueButtons[2].addListener(new ClickListener() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Gdx.app.log("Clue", "Line Form clue button has been clicked");
					Gdx.app.log("Clue", "Line Form clue "
							+ "(!gamePlayScreen.disableHints) is "
							+ (!gamePlayScreen.disableHints));
					if (!gamePlayScreen.disableHints) {
						// The first click ever, tracked by the premiumClueFirstLaunch preference,
						// only sets that preference to 1.0, flushes it and shows a help dialog
						// whose %d is filled with the "Premium Hint" refill amount; the clue
						// itself runs from the next click on.
						if (ThemeLauncher.getInstance().preferences
								.getFloat("premiumClueFirstLaunch", 0.0f) < 1.0) {
							ThemeLauncher.getInstance().preferences
									.putFloat("premiumClueFirstLaunch", 1.0f);
							ThemeLauncher.getInstance().preferences.flush();
							gamePlayScreen.alertDialog = EvCommon
									.getInstance()
									.getAlertDialog(
											launcher,
											ThemeConstant.ALERT_CONSTANT_HINT_DIALOG,
											ThemeLauncher.getInstance().themeLauncherSkin,
											gamePlayScreen.gridFormation_placement.dialogDismiss,
											dialogueStage,
											"alertbgforhelp",
											null,
											StaticObjectProvider
													.getInstance()
													.getAppMessageController()
													.getValue(
															"msgHelpPremiumHint")
													+ " "
													+ StaticObjectProvider
															.getInstance()
															.getAppMessageController()
															.getValue(
																	"msgUseDracoins")
															.replace(
																	"%d",
																	StaticObjectProvider
																			.getInstance()
																			.getConfigController()
																			.getRefillAmount(
																					"Premium Hint")),
											null, null, false,
											"alertbtnforhelp",
											"CANCEL", "cancleDialog");
						} else {
							launcher.setEventWithParam("Selected Game Play Clues", "Premium");
							gamePlayScreen.gridFormation_placement.allClues
									.lineFormClue(wordPosFinal);
						}
					}
				}
			});
			// selectedHintTable holds two cells, the scrolling hint and then the line-form button;
			// the else branch relies on the button being the last cell.
			gamePlayScreen.selectedHintTable = new Table();
			gamePlayScreen.selectedHintTable.top();
			gamePlayScreen.selectedHintTable.setBackground(ThemeLauncher.getInstance().themeLauncherSkin.getDrawable("greenStripBg"));
			gamePlayScreen.selectedHintTable
					.add(scrollHint)
					.width((EvConstant.SCREEN_GRAPHICS_WIDTH - (gamePlayScreen.clueButtonTable
							.getWidth() + EvCommon.getInstance().getPropotionateWidth(
							115)))).height(gamePlayScreen.clueButtonTable.getHeight() / 4.2F).pad(EvCommon.getInstance().getPropotionateWidth(5));
			gamePlayScreen.selectedHintTable
					.add(gamePlayScreen.clueButtons[2]).width(gamePlayScreen.clueButtonTable.getWidth() / 1.8F).height(gamePlayScreen.clueButtonTable.getWidth() / 1.8F).pad(EvCommon.getInstance().getPropotionateWidth(5)).padRight(EvCommon.getInstance().getPropotionateWidth(15));


			// dismiss button
			Button dismiss = new Button(
					(gamePlayScreen.rectangularButtonBgDrawable));
			dismiss.stack(new Image(gamePlayScreen.dismissTextTexture));
			// Dismiss hands the current selection and cursor to callCheckFinalWordFormed with a
			// flag pattern (first false, eighth true) that differs from the key-press path.
			dismiss.addListener(new ClickListener() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Gdx.app.log("Clue", "Dismiss button has been clicked");
					gamePlayScreen.callCheckFinalWordFormed(
							false,
							gamePlayScreen.selectedWordsSingleList,
							gamePlayScreen.cursorLastPosX,
							gamePlayScreen.cursorLastPosY,
							gamePlayScreen.cursorProceedCellList,
							gamePlayScreen.lastwordPosGridRect, false, true,
							false);
				}
			});
			// Both key sizes divide the space right of the clue table, by a proportional 11 for
			// width and 9 for height, so keys are taller than wide. E.g. if getPropotionateWidth
			// returned its argument, 880 spare pixels would give 80 wide by about 97.8 high,
			// before the further proportional scaling applied where keys are added.
			final float keyWidth = ((EvConstant.SCREEN_GRAPHICS_WIDTH - gamePlayScreen.clueButtonTable
					.getWidth()) / EvCommon.getInstance().getPropotionateWidth(11));
			final float keyHeight = ((EvConstant.SCREEN_GRAPHICS_WIDTH - gamePlayScreen.clueButtonTable
					.getWidth()) / EvCommon.getInstance().getPropotionateWidth(9));
			// One style is shared by every key: the same background for the up, down and checked
			// states, and a bold font drawn in black.
			textButtonStyle = new TextButton.TextButtonStyle(ThemeLauncher.getInstance().themeLauncherSkin.getDrawable("keboardKeyBg"), ThemeLauncher.getInstance().themeLauncherSkin.getDrawable("keboardKeyBg"), ThemeLauncher.getInstance().themeLauncherSkin.getDrawable("keboardKeyBg"), EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "arialblackBold"));
			textButtonStyle.fontColor = Color.BLACK;
			keyboardTableRow1 = new Table();
			keyboardTableRow2 = new Table();
			keyboardTableRow3 = new Table();
			// Row 3 starts with an empty square cell one key wide, which indents it relative to
			// the rows above.
			keyboardTableRow3.add().width(EvCommon.getInstance().getPropotionateWidth(keyWidth)).height(EvCommon.getInstance().getPropotionateWidth(keyWidth)).pad(EvCommon.getInstance().getPropotionateWidth(1.5F));
			final Table keyboardTable = new Table();
			keyboardTable.align(Align.center);
			keyBoardKeys = new TextButton[ThemeConstant.ALPHABETS.length];
			for (int i = 0; i < keyBoardKeys.length; i++) {
				keyBoardKeys[i] = new TextButton("" + ThemeConstant.ALPHABETS[i], textButtonStyle);
				keyBoardKeys[i].getLabel().setFontScale(EvCommon.getInstance().getPropotionateFontFactor(0.5F));
				// Indices 10–18 go to row 2 and 19–26 to row 3; indices 0–9 and any index above 26
				// land in row 1.
				if (i > 9 && i <= 18) {
					keyboardTableRow2.add(keyBoardKeys[i]).width(EvCommon.getInstance().getPropotionateWidth(keyWidth)).height(EvCommon.getInstance().getPropotionateHeight(keyHeight)).pad(EvCommon.getInstance().getPropotionateWidth(2));
				} else if (i >= 19 && i <= 26) {
					keyboardTableRow3.add(keyBoardKeys[i]).width(EvCommon.getInstance().getPropotionateWidth(keyWidth)).height(EvCommon.getInstance().getPropotionateHeight(keyHeight)).pad(EvCommon.getInstance().getPropotionateWidth(2));
				} else {
					keyboardTableRow1.add(keyBoardKeys[i]).width(EvCommon.getInstance().getPropotionateWidth(keyWidth)).height(EvCommon.getInstance().getPropotionateHeight(keyHeight)).pad(EvCommon.getInstance().getPropotionateWidth(2));
				}
				// pos is copied into a final local so each anonymous listener keeps its own key
				// index.
				final int pos = i;
				keyBoardKeys[pos].addListener(new ClickListener() {

					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						Gdx.app.log("Keyboard click ", "Alphabet "
								+ ThemeConstant.ALPHABETS[pos]
								+ " has been clicked and last cursor position is "
								+ gamePlayScreen.cursorLastPosX
								+ gamePlayScreen.cursorLastPosY);
						ThemeLauncher.getInstance().keyPressSound(launcher);
						// Ice cells take no letters; the toast and a shake of the smasher image,
						// six rounds of +50 and -50 degrees at 0.3 s each (3.6 s in all), point
						// the player to that clue instead.
						if (!gamePlayScreen.textButton[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY].getName().equalsIgnoreCase("ice")) {
							// A letter goes only into an unchecked cell, and only while
							// disableKeyboardClick is false. The flag is set true here and cleared
							// where cursorFuctionality moves the cursor, so a second press cannot
							// write before the cursor has moved.
							if (!gamePlayScreen.textButton[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY].isChecked()
									&& !gamePlayScreen.disableKeyboardClick) {
								gamePlayScreen.disableKeyboardClick = true;
								gamePlayScreen.alphabetLabel[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY].setText(ThemeConstant.ALPHABETS[pos]);
								// The typed letter is compared case-insensitively with the
								// button's stored text. A match colours the label rightTextColor
								// and checks the button, so later presses skip the cell. A miss
								// only colours it wrongTextColor and leaves it editable.
								if (gamePlayScreen.textButton[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY].getText().toString().equalsIgnoreCase(ThemeConstant.ALPHABETS[pos])) {
									gamePlayScreen.alphabetLabel[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY].getStyle().fontColor = gamePlayScreen.rightTextColor;
									gamePlayScreen.textButton[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY].setChecked(true);
								} else {
									gamePlayScreen.alphabetLabel[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY].getStyle().fontColor = gamePlayScreen.wrongTextColor;
								}
								// The cursor advances after every accepted letter, right or wrong.
								cursorFuctionality(true);
							}
						} else {
							launcher.showToast(StaticObjectProvider.getInstance()
									.getAppMessageController()
									.getValue("msgUseHammer"));
							gamePlayScreen.commonSmasherClueImage.addAction(Actions.repeat(6, Actions.sequence(Actions.rotateBy(50, 0.3F), Actions.rotateBy(-50, 0.3F))));

						}

					}
				});
			}
			// Rows 1 and 2 span two columns so row 3 and the dismiss button can share the third
			// row side by side.
			keyboardTable.add(keyboardTableRow1).colspan(2);
			keyboardTable.row();
			keyboardTable.add(keyboardTableRow2).padTop(EvCommon.getInstance().getPropotionateHeight(3)).colspan(2);
			keyboardTable.row();
			keyboardTable.add(keyboardTableRow3).padTop(EvCommon.getInstance().getPropotionateHeight(3));
			// The dismiss button is two keys wide and one key high, with both sizes taken from
			// keyWidth.
			keyboardTable.add(dismiss).width(EvCommon.getInstance().getPropotionateWidth(2) * keyWidth).height(EvCommon.getInstance().getPropotionateHeight(keyWidth)).pad(EvCommon.getInstance().getPropotionateWidth(4));
			gamePlayScreen.keyboardView.top();
			gamePlayScreen.keyboardView.setBackground(ThemeLauncher.getInstance().themeLauncherSkin.getDrawable("keyboardBg"));
			Gdx.app.log("Keyboard",
					"gamePlayScreen.clueButtonTable.getHeight() "
							+ gamePlayScreen.clueButtonTable.getHeight()
							+ " EvConstant.SCREEN_GRAPHICS_WIDTH - gamePlayScreen.clueButtonTable.getWidth() "
							+ (EvConstant.SCREEN_GRAPHICS_WIDTH - gamePlayScreen.clueButtonTable.getWidth()));
			// The view fills the width to the right of the clue table, less a proportional 5, and
			// sits on the bottom edge starting at x equal to the clue table's width.
			gamePlayScreen.keyboardView
					.setSize((EvConstant.SCREEN_GRAPHICS_WIDTH - (gamePlayScreen.clueButtonTable
									.getWidth() + EvCommon.getInstance()
									.getPropotionateWidth(5))),
							(gamePlayScreen.clueButtonTable.getHeight() - EvCommon
									.getInstance().getPropotionateWidth(10)));
			gamePlayScreen.keyboardView.setPosition(
					gamePlayScreen.clueButtonTable.getWidth(), 0);
			gamePlayScreen.keyboardView
					.add(gamePlayScreen.selectedHintTable)
					.height((gamePlayScreen.clueButtonTable.getHeight() / (4.0F)))
					.width((EvConstant.SCREEN_GRAPHICS_WIDTH - (gamePlayScreen.clueButtonTable
									.getWidth() + EvCommon.getInstance()
									.getPropotionateWidth(30)))).padLeft(EvCommon.getInstance().getPropotionateHeight(12))
					.padRight(EvCommon.getInstance().getPropotionateHeight(12))
					.padTop(EvCommon.getInstance().getPropotionateHeight(12));
			gamePlayScreen.keyboardView.row();
			// The key rows get two thirds of the clue table's height (h - h/3) and the hint strip
			// above gets a quarter; e.g. h = 600 gives 400 for the keys and 150 for the hint.
			gamePlayScreen.keyboardView
					.add(keyboardTable)
					.height((gamePlayScreen.clueButtonTable.getHeight() - (gamePlayScreen.clueButtonTable
									.getHeight() / (3.0F))))
					.width((EvConstant.SCREEN_GRAPHICS_WIDTH - (gamePlayScreen.clueButtonTable
							.getWidth() + EvCommon.getInstance()
							.getPropotionateWidth(35))));
			// With the view itself touchable and given a listener that only logs, taps on its
			// blank areas land on the view instead of on grid actors behind it.
			gamePlayScreen.keyboardView.setTouchable(Touchable.enabled);
			gamePlayScreen.keyboardView.addListener(new ClickListener() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					Gdx.app.log("Keyboard",
							"blank space on keyboard view has been clicked");
				}
			});
		} else {
			// On later calls only the hint text and the clue button change; the keys and the
			// dismiss button keep their listeners, which read the shared cursor state at click
			// time.
			Gdx.app.log("Keyboard",
					"Keyboard View already present just update the click event");
			// update the line form hint
			gamePlayScreen.keybardHintLabel
					.setText(gamePlayScreen.gridFormation_placement.hintVal
							.get(gamePlayScreen.startingI
									+ "_"
									+ gamePlayScreen.startingJ
									+ "_"
									+ ThemeLauncher
											.getInstance().allWordsList
											.get(gamePlayScreen.lastWordPosKeyboardEnable)
											.getCrossWord().getAlignment()));
			// update click listener
			gamePlayScreen.selectedHintTable
					.removeActor(gamePlayScreen.clueButtons[2]);
			// Removing an actor from a Table leaves its empty Cell in place, so the last cell is
			// dropped too; otherwise each call would add one more column to the strip.
			Array<com.badlogic.gdx.scenes.scene2d.ui.Cell> cells = gamePlayScreen.selectedHintTable
					.getCells();
			cells.removeIndex(cells.size - 1);
			gamePlayScreen.selectedHintTable.layout();
			// The button is rebuilt rather than reused so that its listener captures this call's
			// wordPosFinal; this listener runs the clue directly, with no first-launch help
			// dialog.
			gamePlayScreen.clueButtons[2] = new Button(
					(gamePlayScreen.circularButtonBgDrawable));
			gamePlayScreen.clueButtons[2].stack(new Image(
					gamePlayScreen.commonPremiumClueTexture));
			gamePlayScreen.clueButtons[2].addListener(new ClickListener() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Gdx.app.log("Clue",
							"Line Form clue button has been clicked with wordPos "
									+ wordPosFinal);
					Gdx.app.log("Clue", "Line Form clue "
							+ "(!gamePlayScreen.disableHints) is "
							+ (!gamePlayScreen.disableHints));
					if (!gamePlayScreen.disableHints) {
						launcher.setEventWithParam("Selected Game Play Clues", "Premium");
						gamePlayScreen.gridFormation_placement.allClues
								.lineFormClue(wordPosFinal);
					}
				}
			});
			gamePlayScreen.selectedHintTable
					.add(gamePlayScreen.clueButtons[2])
					.width(gamePlayScreen.clueButtonTable.getWidth() / 1.8F)
					.height(
							gamePlayScreen.clueButtonTable.getWidth() / 1.8F)
					.pad(EvCommon.getInstance().getPropotionateWidth(
							5))
					.padRight(EvCommon.getInstance().getPropotionateWidth(
							15));
			gamePlayScreen.selectedHintTable
					.layout();

		}
		// Adding the view again moves it to the end of the stage's children, so it draws above
		// actors added since.
		stage.addActor(gamePlayScreen.keyboardView);
	}

	/**
	 * Moves the outline from the previously outlined word (lastwordPosGridRect, -1 for none) to
	 * word wordPos, and appends that word's cells to cursorProceedCellList. A word being outlined
	 * changes from "300" to "400". The previous word, unless named "500", loses its borders and
	 * becomes "300"; if it was named "100", it is only renamed "400" because it has no borders to
	 * remove.
	 */
	public void getPixmapGridRect(int wordPos) {
		Gdx.app.log("border", "get pixmap grid rect");
		if (gamePlayScreen.lastwordPosGridRect != -1) {
			Gdx.app.log("border", "name of last selected hint for last pos"
					+ gamePlayScreen.lastwordPosGridRect + " is"
					+ gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect].getName());
		}
		Gdx.app.log("border", " border is called with wordPos " + wordPos);
		// The scan runs in the direction that reaches the previous word before the new one:
		// backwards when the previous index is at or above wordPos, forwards otherwise. Where the
		// two words cross, the old border must leave index 2 first, or get(2) would return the new
		// border.
		if (gamePlayScreen.lastwordPosGridRect != -1
				&& gamePlayScreen.lastwordPosGridRect >= wordPos) {
			int wordPoslocal;
			if (gamePlayScreen.lastwordPosGridRect == wordPos) {
				// Re-selecting the outlined word only renames it; the previous-word branch never
				// fires for it, because the first branch matches that index first.
				gamePlayScreen.hintLabels[wordPos].setName("400");
				Gdx.app.log(
						"border",
						" set the name of the wordPos " + wordPos
								+ " back to " + "400");
			}
			Gdx.app.log("border",
					" iterate the placed words list in reverse order");
			// wordPoslocal starts at placedWords.size(), the number of maps, and drops by one per
			// Word, so it matches the forward index only when every map holds a single Word.
			ListIterator<LinkedHashMap<String, Word>> iteratorMain = gamePlayScreen.placedWords
					.listIterator(gamePlayScreen.placedWords.size());
			wordPoslocal = gamePlayScreen.placedWords.size();
			while (iteratorMain.hasPrevious()) {
				LinkedHashMap<String, Word> placedWordSingle = iteratorMain
						.previous();
				for (Map.Entry<String, Word> entry : placedWordSingle.entrySet()) {
					wordPoslocal--;
					Gdx.app.log("border", "border for wordPos" + wordPoslocal);
					if (wordPoslocal == wordPos) {
						Gdx.app.log("border", "apply the border for wordPos"
								+ wordPos + " and wordPosLocal is"
								+ wordPoslocal);
						Word word = entry.getValue();
						ArrayList<Cell> cellList = word.getPositionAndAplha();
						Iterator<Cell> cellIterator = cellList.iterator();
						Gdx.app.log(
								"border",
								"(gamePlayScreen.hintLabels[wordPoslocal].getName().equalsIgnoreCase(\"300\")) "
										+ gamePlayScreen.hintLabels[wordPoslocal].getName().equalsIgnoreCase(
												"300"));
						if (gamePlayScreen.hintLabels[wordPoslocal].getName()
								.equalsIgnoreCase("300")) {
							gamePlayScreen.hintLabels[wordPoslocal].setName("400");
							Gdx.app.log(
									"border",
									" set the name of the wordPos " + wordPos
											+ " back to "
											+ "400");
						}
						// To check whether the word formation is acrross or
						// down
						Color lineColor = null;
						// Direction comes from the first two cells: the same row means across,
						// drawn in rightTextColor, and the same column means down, drawn in red. A
						// word needs at least two cells or get(1) throws.
						if (cellList.get(0).getRow() == cellList.get(1).getRow()) {
							// row is same then green color
							Gdx.app.log("border", "row is same then green color");
							lineColor = gamePlayScreen.rightTextColor;
						} else if (cellList.get(0).getColumn() == cellList.get(1)
								.getColumn()) {
							// column is same then red color
							Gdx.app.log("border",
									"row is same then green color");
							lineColor = Color.RED;
						}
						while (cellIterator.hasNext()) {
							Cell cell = cellIterator.next();
							final int i = cell.getRow();
							int j = cell.getColumn();
							gamePlayScreen.onClickCheck(i, j);
							// A cell is appended only if its row or its column is beyond that of
							// the list's first cell, and get(0) needs the list to be non-empty
							// here. E.g. with a first cell of (3,2), cell (3,2) is skipped and
							// (3,3) is added.
							if (i > gamePlayScreen.cursorProceedCellList.get(0)
									.getRow()
									|| j > gamePlayScreen.cursorProceedCellList
											.get(0).getColumn()) {
								Gdx.app.log("border",
										"while adding vorder cell position to be added in cursorProceedList i is "
												+ i + " and j is" + j);
								Cell cell1 = new Cell(i, j,
										gamePlayScreen.textButton[i][j]
												.getText().charAt(0));
								gamePlayScreen.cursorProceedCellList.add(cell1);
							}
							// Each border gets its own pixmap and texture: three nested outlines
							// at offsets 0, 1 and 2, sized at 1/1.3, 1/1.35 and 1/1.4 of the
							// button size, stack into a thicker frame.
							pixmapRect = new Pixmap((int) (gamePlayScreen.buttonW / 1.3f),
									(int) (gamePlayScreen.buttonH / 1.3f),
									Pixmap.Format.RGBA8888);
							pixmapRect.setColor(lineColor);
							pixmapRect.drawRectangle(0, 0,
									(int) (gamePlayScreen.actualButtonWidth / 1.3f),
									(int) (gamePlayScreen.actualButtonHeight / 1.3f));
							pixmapRect.drawRectangle(1, 1,
									(int) (gamePlayScreen.actualButtonWidth / 1.35f),
									(int) (gamePlayScreen.actualButtonHeight / 1.35f));
							pixmapRect.drawRectangle(2, 2,
									(int) (gamePlayScreen.actualButtonWidth / 1.4f),
									(int) (gamePlayScreen.actualButtonHeight / 1.4f));
							Image borderImage = new Image(new Texture(pixmapRect));
							// The pixmap can be disposed as soon as the texture is made; the
							// texture itself is disposed when the border is taken off.
							pixmapRect.dispose();
							borderImage.setAlign(Align.center);
							// Centres the border in the cell: with an actualButtonWidth of 130 the
							// border is 100 wide and sits at x = (130 - 100) / 2 = 15.
							borderImage.setPosition(
									(gamePlayScreen.actualButtonWidth - gamePlayScreen.actualButtonWidth / 1.3f) / 2.0f,
									(gamePlayScreen.actualButtonHeight - gamePlayScreen.actualButtonHeight / 1.3f) / 2.0f);
							// Index 2 is the slot the removal code later reads back with
							// getChildren().get(2); the cursor goes at index 3, above it.
							gamePlayScreen.gridGroup[i][j].addActorAt(2,
									borderImage);
						}

					} else if (gamePlayScreen.lastwordPosGridRect != -1
							&& gamePlayScreen.lastwordPosGridRect == wordPoslocal
							&& !gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect]
									.getName()
									.equalsIgnoreCase(
											"500")) {
						// "100" means this word's borders are already gone, so it is only renamed
						// "400"; otherwise the index-2 image of each of its cells is removed and
						// that image's texture disposed.
						if (!gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect]
								.getName()
								.equalsIgnoreCase("100")) {
							Gdx.app.log(
									"border",
									"remove the border for wordPos"
											+ gamePlayScreen.lastwordPosGridRect);
							Gdx.app.log(
									"border",
									"set name of last word grid pos "
											+ gamePlayScreen.lastwordPosGridRect
											+ " to "
											+ "300");
							// "300" marks a word whose outline was taken away by selecting
							// another; if that word is chosen again, the first branch renames it
							// "400".
							gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect]
									.setName("300");
							for (Cell cell : entry.getValue()
									.getPositionAndAplha()) {
								int i = cell.getRow();
								int j = cell.getColumn();
								// The border image sits at index 2
								Image img = (Image) gamePlayScreen.gridGroup[i][j]
										.getChildren().get(2);
								Gdx.app.log(
										"border",
										"remove the border for wordPos with pos x "
												+ i + " and j " + j);
								// Disposing after removal frees the GPU memory of this border,
								// because each border owns a texture of its own.
								gamePlayScreen.gridGroup[i][j].removeActor(img);
								((TextureRegionDrawable) img.getDrawable()).getRegion().getTexture().dispose();
							}
						} else {
							gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect]
									.setName("400");
							Gdx.app.log(
									"border",
									" set the name of the wordPos "
											+ gamePlayScreen.lastwordPosGridRect + " back to "
											+ "400");
						}

					}
				}
			}
		} else {
			// Same work as the reverse branch, but scanning forwards with the index counted up
			// from -1 per Word.
			int wordPoslocal;
			Gdx.app.log("border",
					" iterate the placed words list in forward order");
			ListIterator<LinkedHashMap<String, Word>> iteratorMain = gamePlayScreen.placedWords
					.listIterator(0);
			wordPoslocal = -1;
			while (iteratorMain.hasNext()) {
				LinkedHashMap<String, Word> placedWordSingle = iteratorMain
						.next();
				for (Map.Entry<String, Word> entry : placedWordSingle.entrySet()) {
					wordPoslocal++;
					Gdx.app.log("border", "border for wordPos" + wordPoslocal);
					if (wordPoslocal == wordPos) {
						Gdx.app.log("border", "apply the border for wordPos"
								+ wordPos);
						Gdx.app.log(
								"border",
								"(gamePlayScreen.hintLabels[wordPoslocal].getName().equalsIgnoreCase(\"300\")) "
										+ gamePlayScreen.hintLabels[wordPoslocal].getName().equalsIgnoreCase(
												"300"));
						if (gamePlayScreen.hintLabels[wordPoslocal].getName()
								.equalsIgnoreCase("300")) {
							gamePlayScreen.hintLabels[wordPoslocal].setName("400");
							Gdx.app.log(
									"border",
									" set the name of the wordPos " + wordPos
											+ " back to "
											+ "400");
						}
						// To check whether the word formation is acrross or
						// down
						Color lineColor = null;
						if (entry.getValue().getPositionAndAplha().get(0)
								.getRow() == (entry.getValue()
								.getPositionAndAplha().get(1)).getRow()) {
							// row is same then green color
							Gdx.app.log("border", "row is same then green color");
							lineColor = gamePlayScreen.rightTextColor;
						} else if (entry.getValue().getPositionAndAplha().get(0)
								.getColumn() == (entry.getValue()
								.getPositionAndAplha().get(1)).getColumn()) {
							// column is same then red color
							Gdx.app.log("border",
									"row is same then green color");
							lineColor = Color.RED;
						}

						for (Cell cell : entry.getValue().getPositionAndAplha()) {
							int i = cell.getRow();
							int j = cell.getColumn();
							gamePlayScreen.onClickCheck(i, j);
							if (i > gamePlayScreen.cursorProceedCellList.get(0)
									.getRow()
									|| j > gamePlayScreen.cursorProceedCellList
											.get(0).getColumn()) {
								Gdx.app.log("border",
										"while adding border cell position to be added in cursorProceedList i is "
												+ i + " and j is" + j);

								Cell cell1 = new Cell(i, j,
										gamePlayScreen.textButton[i][j]
												.getText().charAt(0));
								gamePlayScreen.cursorProceedCellList.add(cell1);
							}

							pixmapRect = new Pixmap(
									(int) (gamePlayScreen.buttonW / 1.3f),
									(int) (gamePlayScreen.buttonH / 1.3f),
									Pixmap.Format.RGBA8888);
							pixmapRect.setColor(lineColor);
							pixmapRect.drawRectangle(
									0,
									0,
									(int) (gamePlayScreen.actualButtonWidth / 1.3f),
									(int) (gamePlayScreen.actualButtonHeight / 1.3f));
							pixmapRect.drawRectangle(
									1,
									1,
									(int) (gamePlayScreen.actualButtonWidth / 1.35f),
									(int) (gamePlayScreen.actualButtonHeight / 1.35f));
							pixmapRect.drawRectangle(
									2,
									2,
									(int) (gamePlayScreen.actualButtonWidth / 1.4f),
									(int) (gamePlayScreen.actualButtonHeight / 1.4f));
							Image borderImage = new Image(new Texture(pixmapRect));
							pixmapRect.dispose();
							borderImage.setAlign(Align.center);
							borderImage.setPosition(
									(gamePlayScreen.actualButtonWidth - gamePlayScreen.actualButtonWidth / 1.3f) / 2.0f,
									(gamePlayScreen.actualButtonHeight - gamePlayScreen.actualButtonHeight / 1.3f) / 2.0f);
							gamePlayScreen.gridGroup[i][j].addActorAt(2,
									borderImage);
						}
					} else if (gamePlayScreen.lastwordPosGridRect != -1
							&& gamePlayScreen.lastwordPosGridRect == wordPoslocal
							&& !gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect]
									.getName()
									.equalsIgnoreCase(
											"500")) {
						if (!gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect]
								.getName()
								.equalsIgnoreCase("100")) {
							Gdx.app.log(
									"border",
									"remove the border for wordPos"
											+ gamePlayScreen.lastwordPosGridRect);
							gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect]
									.setName("300");
							Gdx.app.log(
									"border",
									" set the name of the wordPos "
											+ gamePlayScreen.lastwordPosGridRect
											+ "  to "
											+ "300");

							for (Cell cell : entry.getValue()
									.getPositionAndAplha()) {
								int i = cell.getRow();
								int j = cell.getColumn();
								// The border image sits at index 2
								Image img = (Image) gamePlayScreen.gridGroup[i][j]
										.getChildren().get(2);
								Gdx.app.log("border",
										"-- remove the border for wordPos with pos x "
												+ i + " and j " + j);
								gamePlayScreen.gridGroup[i][j].removeActor(img);
								((TextureRegionDrawable) img.getDrawable()).getRegion().getTexture().dispose();
							}
						} else {
							gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect]
									.setName("400");
							Gdx.app.log(
									"border",
									" set the name of the gamePlayScreen.lastwordPosGridRect "
											+ gamePlayScreen.lastwordPosGridRect
											+ " back to "
											+ "400");
						}

					}
				}
			}
		}
		// Records the new word as the outlined one so the next call knows which borders to take
		// down.
		if (gamePlayScreen.lastwordPosGridRect != wordPos) {
			gamePlayScreen.lastwordPosGridRect = wordPos;
		}
	}
	/**
	 * Serves a repeat tap on the word already open. It re-appends the word's cells to
	 * cursorProceedCellList and, only when the hint is named "100" (borders removed), draws the
	 * borders again and renames the hint "400". Borders here are sized from buttonW/buttonH rather
	 * than actualButtonWidth/Height, and no other word's borders are touched.
	 */
	public void getSelectedList(int wordPos) {
		int wordPoslocal;
		Gdx.app.log("selected List", " selected List is called with wordPos "
				+ wordPos);
		Gdx.app.log("selected List",
				" iterate the placed words list in forward order");
		ListIterator<LinkedHashMap<String, Word>> iteratorMain = gamePlayScreen.placedWords
				.listIterator(0);
		wordPoslocal = -1;
		while (iteratorMain.hasNext()) {
			LinkedHashMap<String, Word> placedWordSingle = iteratorMain.next();
			for (Map.Entry<String, Word> entry : placedWordSingle.entrySet()) {
				wordPoslocal++;
				Gdx.app.log("selected List", "border for wordPos"
						+ wordPoslocal);
				if (wordPoslocal == wordPos) {
					Gdx.app.log("selected List", "apply the border for wordPos"
							+ wordPos);
					// To check whether the word formation is acrross or down
					Color lineColor = null;
					if (entry.getValue().getPositionAndAplha().get(0).getRow() == (entry
							.getValue().getPositionAndAplha().get(1)).getRow()) {
						// row is same then green color
						Gdx.app.log("border", "row is same then green color");
						lineColor = gamePlayScreen.rightTextColor;
					} else if (entry.getValue().getPositionAndAplha().get(0).getColumn() == (entry
							.getValue().getPositionAndAplha().get(1)).getColumn()) {
						// column is same then red color
						Gdx.app.log("border", "row is same then green color");
						lineColor = Color.RED;
					}
					for (Cell cell : entry.getValue().getPositionAndAplha()) {
						int i = cell.getRow();
						int j = cell.getColumn();
						gamePlayScreen.onClickCheck(i, j);
						if (i > gamePlayScreen.cursorProceedCellList
								.get(0).getRow()
								|| j > gamePlayScreen.cursorProceedCellList
										.get(0).getColumn()) {
							Gdx.app.log("selected List",
									"while adding border cell position to be added in cursorProceedList i is "
											+ i + " and j is" + j);
							Cell cell1 = new Cell(i, j,
									gamePlayScreen.textButton[i][j]
											.getText().charAt(0));
							gamePlayScreen.cursorProceedCellList.add(cell1);
						}

						// The name is tested for every cell but changes only after the loop, so
						// every cell of a "100" word gets its border back.
						if (gamePlayScreen.hintLabels[wordPos].getName()
								.equalsIgnoreCase("100")) {
							Gdx.app.log("selected List", "Adding the editable cells for pos " + i + j);
							pixmapRect = new Pixmap(
									(int) (gamePlayScreen.buttonW / 1.3f),
									(int) (gamePlayScreen.buttonH / 1.3f),
									Pixmap.Format.RGBA8888);
							pixmapRect.setColor(lineColor);
							pixmapRect.drawRectangle(0, 0,
									(int) (gamePlayScreen.buttonW / 1.3f),
									(int) (gamePlayScreen.buttonH / 1.3f));
							pixmapRect.drawRectangle(1, 1,
									(int) (gamePlayScreen.buttonW / 1.35f),
									(int) (gamePlayScreen.buttonH / 1.35f));
							pixmapRect.drawRectangle(2, 2,
									(int) (gamePlayScreen.buttonW / 1.4f),
									(int) (gamePlayScreen.buttonH / 1.4f));
							Image borderImage = new Image(new Texture(pixmapRect));
							pixmapRect.dispose();
							borderImage.setAlign(Align.center);
							borderImage.setPosition((gamePlayScreen.buttonW - gamePlayScreen.buttonW / 1.3f) / 2.0f,
									(gamePlayScreen.buttonH - gamePlayScreen.buttonH / 1.3f) / 2.0f);
							gamePlayScreen.gridGroup[i][j].addActorAt(2,
									borderImage);
						}
					}
					if (gamePlayScreen.hintLabels[wordPos].getName()
							.equalsIgnoreCase("100")) {
						Gdx.app.log(
								"selected List",
								" set the name of the wordPos " + wordPos
										+ " back to " + "400");
						gamePlayScreen.hintLabels[wordPos].setName("400");
					}
				}
			}
		}
	}
	/**
	 * Puts the single shared cursor image on cell (i, j) if that cell is in cursorProceedCellList;
	 * otherwise nothing changes, including the stored cursor position. Adding the image to another
	 * group moves it out of the previous one.
	 */
	public void cursorFuctionality(int i, int j) {
		Gdx.app.log("cursor functionality",
				"Initial cursor functionality has been called");
		Iterator<Cell> celliterator = gamePlayScreen.cursorProceedCellList.iterator();
		while (celliterator.hasNext()) {
			Cell cell = celliterator.next();
			if (i == cell.getRow() && j == cell.getColumn()) {
				gamePlayScreen.cursorLastPosX = i;
				gamePlayScreen.cursorLastPosY = j;
				Gdx.app.log("cursor functionality",
						"current cell position is i " + cell.getRow() + " and j"
								+ cell.getColumn());
				gamePlayScreen.evCursorImage.setAlign(Align.center);
				gamePlayScreen.evCursorImage.setSize(gamePlayScreen.buttonW / 1.4F,
						gamePlayScreen.buttonH / 1.4F);
				gamePlayScreen.evCursorImage.setPosition(
						(gamePlayScreen.buttonW - gamePlayScreen.buttonW / 1.4F) / 2.0f,
						(gamePlayScreen.buttonH - gamePlayScreen.buttonH / 1.4F) / 2.0f);
				// Index 3 keeps the cursor drawn above the border at index 2.
				gamePlayScreen.gridGroup[cell.getRow()][cell.getColumn()]
						.addActorAt(3, gamePlayScreen.evCursorImage);
				// Blinks forever, fading in over 0.2 s and out over 0.5 s.
				gamePlayScreen.evCursorImage.addAction(Actions.repeat(
						RepeatAction.FOREVER,
						Actions.sequence(Actions.fadeIn(0.2f),
								Actions.fadeOut(0.5f))));
				// The current cell grows to 1.2; the key-press path shrinks it back to 1.0 when
				// the cursor leaves.
				gamePlayScreen.gridGroup[i][j].addAction(Actions.scaleTo(1.2f, 1.2f,
						0.2f));
				// Re-enables the key presses that the key listener blocked while it wrote a
				// letter.
				gamePlayScreen.disableKeyboardClick = false;
			}
		}
	}
	/**
	 * Runs after a key press: it moves the cursor to the next unchecked cell of
	 * cursorProceedCellList or hands the word to callCheckFinalWordFormed. The local flag
	 * callCheckFinalWordFormed limits that check to one call per press. Passing false does
	 * nothing.
	 */
	public void cursorFuctionality(boolean isButtonChecked) {
		Gdx.app.log("cursor functionality",
				"move cursor with respect to the last position");
		boolean callCheckFinalWordFormed = false;
		if (isButtonChecked) {
			// With one cell or fewer there is nowhere to move, so the word is checked straight
			// away.
			if (gamePlayScreen.cursorProceedCellList.size() > 1) {
				// A right letter has checked the cell, so the word is checked at once; the walk
				// below may still move the cursor afterwards.
				if (!callCheckFinalWordFormed
						&& gamePlayScreen.textButton[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY]
								.isChecked()) {
					callCheckFinalWordFormed = true;
					Gdx.app.log("cursor functionality",
							"check word formed at every filling");
					gamePlayScreen.callCheckFinalWordFormed(true,
							gamePlayScreen.selectedWordsSingleList,
							gamePlayScreen.cursorLastPosX,
							gamePlayScreen.cursorLastPosY,
							gamePlayScreen.cursorProceedCellList,
							gamePlayScreen.lastwordPosGridRect, false, false, false);
				}
				Gdx.app.log("cursor functionality",
						"move cursor when size of the cursor proceed list is grater then 1");
				// The walk runs only while the cursor's row and column are both at most those of
				// the second-last cell; beyond that the word is checked instead.
				if (gamePlayScreen.cursorLastPosX <= gamePlayScreen.cursorProceedCellList
						.get(gamePlayScreen.cursorProceedCellList.size() - 2)
						.getRow()
						&& gamePlayScreen.cursorLastPosY <= gamePlayScreen.cursorProceedCellList
								.get(gamePlayScreen.cursorProceedCellList.size() - 2)
								.getColumn()) {
					ListIterator<Cell> listIterator = gamePlayScreen.cursorProceedCellList
							.listIterator();
					// The compare position tracks the cell the walk has reached; it starts at the
					// cursor and moves forward past checked cells.
					int cursorComparePosX = gamePlayScreen.cursorLastPosX;
					int cursorComparePosY = gamePlayScreen.cursorLastPosY;
					while (listIterator.hasNext()) {
						Cell cell = listIterator.next();

						Gdx.app.log(
								"cursor functionality",
								"cursor proceeded with from last position "
										+ gamePlayScreen.cursorLastPosX
										+ gamePlayScreen.cursorLastPosY
										+ " to " + cell.getRow()
										+ cell.getColumn()
										+ " cursor compare position is "
										+ cursorComparePosX + cursorComparePosY);
						// Once the compared cell is found, the walk looks at the cell after it.
						// E.g. with a list of (3,2),(3,3),(3,4),(3,5), the cursor at (3,2) and
						// (3,3) checked: (3,3) is not last, so the walk steps back. The next round
						// finds (3,3) as the compared cell, moves on to (3,4) and, if it is
						// unchecked, puts the cursor there.
						if (cursorComparePosX == cell.getRow()
								&& cursorComparePosY == cell.getColumn()) {
							cell = listIterator.next();
							cursorComparePosX = cell.getRow();
							cursorComparePosY = cell.getColumn();
							Gdx.app.log(
									"cursor functionality",
									"cursor proceeded with position is i "
											+ cell.getRow()
											+ " and j"
											+ cell.getColumn()
											+ " and is checked "
											+ gamePlayScreen.textButton[cell
													.getRow()][cell.getColumn()]
													.isChecked());
							Gdx.app.log(
									"cursor functionality",
									"second condition "
											+ (gamePlayScreen.textButton[cell
											.getRow()][cell.getColumn()]
													.isChecked() && (cell
													.getRow() != gamePlayScreen.cursorProceedCellList
													.get(gamePlayScreen.cursorProceedCellList
															.size() - 2)
															.getRow() || cell
													.getColumn() != gamePlayScreen.cursorProceedCellList
													.get(gamePlayScreen.cursorProceedCellList
															.size() - 2)
															.getColumn()))
													+ " \n(gamePlayScreen.textButton[cell.getRow()][cell.getColumn()].isChecked())"
													+ gamePlayScreen.textButton[cell
													.getRow()][cell.getColumn()]
													.isChecked()
													+ "\n((cell.getRow()!=gamePlayScreen.cursorProceedCellList.get(gamePlayScreen.cursorProceedCellList.size()-2).getRow())"
													+ (cell.getRow() != gamePlayScreen.cursorProceedCellList
															.get(gamePlayScreen.cursorProceedCellList
																	.size() - 2)
																	.getRow())
													+ "\n(cell.getColumn()!=gamePlayScreen.cursorProceedCellList.get(gamePlayScreen.cursorProceedCellList.size()-2).getColumn())"
													+ (cell.getColumn() != gamePlayScreen.cursorProceedCellList
															.get(gamePlayScreen.cursorProceedCellList
																	.size() - 2)
																	.getColumn()));
							// An ice cell stops the walk: the player is pointed to the smasher
							// clue, and the word is checked with a first flag of false if no check
							// has run yet.
							if (gamePlayScreen.textButton[cell.getRow()][cell
									.getColumn()].getName().equalsIgnoreCase(
											"ice")) {
								launcher.showToast(StaticObjectProvider.getInstance()
										.getAppMessageController()
										.getValue("msgUseHammer"));
								gamePlayScreen.commonSmasherClueImage.addAction(Actions.repeat(6, Actions.sequence(Actions.rotateBy(50, 0.3F), Actions.rotateBy(-50, 0.3F))));
								Gdx.app.log("cursor functionality",
										"if next position is ice");
								if (!callCheckFinalWordFormed) {
									gamePlayScreen
											.callCheckFinalWordFormed(
													false,
													gamePlayScreen.selectedWordsSingleList,
													gamePlayScreen.cursorLastPosX,
													gamePlayScreen.cursorLastPosY,
													gamePlayScreen.cursorProceedCellList,
													gamePlayScreen.lastwordPosGridRect,
													false, false, false);
								}
								// The walk stops here and the cursor stays where it was.
								break;
							} else if (!gamePlayScreen.textButton[cell.getRow()][cell
									.getColumn()].isChecked()) {
								// Moves the cursor image into the next unchecked cell, shrinks the
								// old cell back to 1.0 and enlarges the new one.
								gamePlayScreen.gridGroup[cell.getRow()][cell
										.getColumn()].addActorAt(3,
												gamePlayScreen.evCursorImage);
								gamePlayScreen.evCursorImage.addAction(Actions.repeat(
										RepeatAction.FOREVER,
										Actions.sequence(Actions.fadeOut(0.5f),
												Actions.fadeIn(0.5f))));
								Gdx.app.log("cursor functionality",
										"scale down position"
												+ gamePlayScreen.cursorLastPosX
												+ gamePlayScreen.cursorLastPosY);
								gamePlayScreen.gridGroup[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY]
										.addAction(Actions.scaleTo(1.0f, 1.0f, 0.1f));
								Gdx.app.log("cursor functionality",
										"cursor last position" + cell.getRow() + cell.getColumn());
								gamePlayScreen.gridGroup[cell.getRow()][cell.getColumn()]
										.addAction(Actions.scaleTo(1.2f, 1.2f, 0.2f));
								gamePlayScreen.disableKeyboardClick = false;
								gamePlayScreen.cursorLastPosX = cell.getRow();
								gamePlayScreen.cursorLastPosY = cell.getColumn();
								listIterator.previous();
								break;
							} else if (gamePlayScreen.textButton[cell.getRow()][cell
									.getColumn()].isChecked()
									&& (cell.getRow() != gamePlayScreen.cursorProceedCellList
											.get(gamePlayScreen.cursorProceedCellList
													.size() - 1)
													.getRow() || cell
											.getColumn() != gamePlayScreen.cursorProceedCellList
											.get(gamePlayScreen.cursorProceedCellList
													.size() - 1)
													.getColumn())) {
								Gdx.app.log("cursor functionality", "if button is checked and is not second last item in the cursor prodceed list");
								// Stepping back makes the next round return this same cell, which
								// now equals the compare position, so the walk steps over it.
								listIterator.previous();
								continue;
							} else if (cell.getRow() == gamePlayScreen.cursorProceedCellList
									.get(gamePlayScreen.cursorProceedCellList.size() - 1)
									.getRow()
									&& cell.getColumn() == gamePlayScreen.cursorProceedCellList
											.get(gamePlayScreen.cursorProceedCellList
													.size() - 1)
													.getColumn()) {

								// The last cell is already filled. If no check has run in this
								// call the word is checked. Otherwise the keyboard closes and the
								// borders of selectedWordsSingleList are removed, marking an unsolved
								// hint "100", or "400" if it was "300".
								if (!callCheckFinalWordFormed) {
									Gdx.app.log("cursor functionality",
											"last position filling");
									gamePlayScreen.callCheckFinalWordFormed(
											true,
											gamePlayScreen.selectedWordsSingleList,
											gamePlayScreen.cursorLastPosX,
											gamePlayScreen.cursorLastPosY,
											gamePlayScreen.cursorProceedCellList,
											gamePlayScreen.lastwordPosGridRect,
											false, false, false);
								} else {
									gamePlayScreen.keyboardView.remove();
									Gdx.app.log("callCheckFinalWordFormed",
											"remove editable boxes");
									if (!gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect]
											.getName().equalsIgnoreCase("300")) {
										for (Cell cell1 : gamePlayScreen.selectedWordsSingleList) {
											Gdx.app.log(
													"callCheckFinalWordFormed",
													"selected word single list has positions "
															+ cell1.getRow()
															+ cell1.getColumn());
											// Borders are taken off by index 2, so each cell of
											// selectedWordsSingleList must still hold its border
											// in that slot.
											Image img = (Image) gamePlayScreen.gridGroup[cell1.getRow()][cell1
													.getColumn()].getChildren()
													.get(2);
											gamePlayScreen.gridGroup[cell1.getRow()][cell1
													.getColumn()].removeActor(img);
											((TextureRegionDrawable) img.getDrawable()).getRegion().getTexture().dispose();
										}
										Gdx.app.log(
												"callCheckFinalWordFormed",
												"set name of last selected hint for last pos"
														+ gamePlayScreen.lastwordPosGridRect
														+ " to"
														+ "100");
										// A word already marked formed keeps its name; only an
										// unformed one becomes "100", which lets a later repeat
										// tap redraw it through getSelectedList.
										if (!gamePlayScreen.hintLabelsFormed[gamePlayScreen.lastwordPosGridRect]) {
											gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect]
													.setName("100");
										}
									} else {
										// A "300" word has no borders left to remove, so it only
										// becomes "400".
										gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect]
												.setName("400");
									}
								}
								break;
							}
						} else if (cell.getRow() == gamePlayScreen.cursorProceedCellList
								.get(gamePlayScreen.cursorProceedCellList.size() - 1)
								.getRow()
								&& cell.getColumn() == gamePlayScreen.cursorProceedCellList
										.get(gamePlayScreen.cursorProceedCellList
												.size() - 1).getColumn()) {
							if (!callCheckFinalWordFormed) {
								gamePlayScreen.callCheckFinalWordFormed(true,
										gamePlayScreen.selectedWordsSingleList,
										gamePlayScreen.cursorLastPosX,
										gamePlayScreen.cursorLastPosY,
										gamePlayScreen.cursorProceedCellList,
										gamePlayScreen.lastwordPosGridRect, false,
										false, false);
							}
							break;
						}
					}
				} else if (!callCheckFinalWordFormed) {
					gamePlayScreen.callCheckFinalWordFormed(true,
							gamePlayScreen.selectedWordsSingleList,
							gamePlayScreen.cursorLastPosX,
							gamePlayScreen.cursorLastPosY,
							gamePlayScreen.cursorProceedCellList,
							gamePlayScreen.lastwordPosGridRect, false, false, false);
				}
			} else {
				gamePlayScreen.callCheckFinalWordFormed(true,
						gamePlayScreen.selectedWordsSingleList,
						gamePlayScreen.cursorLastPosX, gamePlayScreen.cursorLastPosY,
						gamePlayScreen.cursorProceedCellList,
						gamePlayScreen.lastwordPosGridRect, false, false, false);
			}
		}
	}
}
