package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.theme.constant.ThemeConstant;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.CrossWord;
import com.seltavik.game.theme.pojo.Word;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the grid, lays the level's words out as a crossword on it, and builds the hint list, the
 * filter buttons and the clue buttons of the game play screen
 */
public class GridFormation_Placement
{
	private static final String TAG = "GridFormation";
	private static final int PLACEMENT_ATTEMPTS = 100;
	private GdxLauncher launcher;
	private Stage dialogStage;
	private Stage stage;
	private GamePlayScreen gamePlayScreen;
	/**
	 * Hint of each word, keyed by row, column and alignment of its first cell joined by "_"
	 */
	public Map<String, String> hintVal;
	public AllClues allClues;
	/**
	 * Closes the premium clue help alert and ends the pause it held
	 */
	public DialogDismiss dialogDismiss;
	/**
	 * Alignment the hint list shows, null for every word
	 */
	private String hintFilter;
	private Table hintListTable;

	public GridFormation_Placement(GdxLauncher launcher, Stage dialogStage, Stage stage, GamePlayScreen gamePlayScreen)
	{
		this.launcher = launcher;
		this.dialogStage = dialogStage;
		this.stage = stage;
		this.gamePlayScreen = gamePlayScreen;
		hintVal = new HashMap<>();
		allClues = new AllClues(launcher, gamePlayScreen, dialogStage);
		dialogDismiss = new DialogDismiss()
		{
			@Override
			public void dismiss()
			{
			}

			@Override
			public void dismiss(String onclickTypeMethod)
			{
				if(onclickTypeMethod.equals("cancleDialog") && gamePlayScreen.alertDialog != null)
				{
					gamePlayScreen.alertDialog.hide();
					gamePlayScreen.alertDialog.remove();
					gamePlayScreen.alertDialog = null;
					if(gamePlayScreen.pauseForPremiumClueDialog)
					{
						gamePlayScreen.pauseForPremiumClueDialog = false;
						ThemeLauncher.getInstance().pause = false;
					}
				}
			}
		};
	}

	/**
	 * Builds the n x n grid of blank cells inside gridTemp, centred in table. Each cell is a group
	 * of its TextButton (child 0) and its typed-letter Label (child 1).
	 */
	public void GridFormation()
	{
		int n = ThemeLauncher.getInstance().gridDimens;
		Skin skin = ThemeLauncher.getInstance().themeLauncherSkin;
		float gridSize = Math.min(EvConstant.SCREEN_GRAPHICS_WIDTH, EvConstant.SCREEN_GRAPHICS_HEIGHT / 1.78f) - 2 * gamePlayScreen.tableMArginFromLeft;
		gamePlayScreen.buttonW = gridSize / n;
		gamePlayScreen.buttonH = gridSize / n;
		gamePlayScreen.actualButtonWidth = gamePlayScreen.buttonW;
		gamePlayScreen.actualButtonHeight = gamePlayScreen.buttonH;
		TextButton.TextButtonStyle blankStyle = new TextButton.TextButtonStyle(skin.getDrawable("tilesTexture1"), null, null, skin.getFont("default-font"));
		blankStyle.fontColor = gamePlayScreen.transparentColor;
		blankStyle.disabledFontColor = gamePlayScreen.transparentColor;
		gamePlayScreen.table = new Table();
		gamePlayScreen.gridTemp = new Table();
		gamePlayScreen.gridGroup = new Group[n][n];
		gamePlayScreen.textButton = new TextButton[n][n];
		gamePlayScreen.alphabetLabel = new Label[n][n];
		for(int i = 0; i < n; i++)
		{
			for(int j = 0; j < n; j++)
			{
				TextButton textButton = new TextButton(" ", blankStyle);
				textButton.setSize(gamePlayScreen.buttonW, gamePlayScreen.buttonH);
				textButton.setDisabled(true);
				textButton.setName("0");
				Label label = EvWidget.getInstance().createTextlabel(skin, "", "default-font", Color.BLACK, 0.8f, Align.center);
				label.setSize(gamePlayScreen.buttonW, gamePlayScreen.buttonH);
				Group group = new Group();
				group.setSize(gamePlayScreen.buttonW, gamePlayScreen.buttonH);
				group.setOrigin(gamePlayScreen.buttonW / 2, gamePlayScreen.buttonH / 2);
				group.addActor(textButton);
				group.addActor(label);
				gamePlayScreen.gridGroup[i][j] = group;
				gamePlayScreen.textButton[i][j] = textButton;
				gamePlayScreen.alphabetLabel[i][j] = label;
				gamePlayScreen.gridTemp.add(group).size(gamePlayScreen.buttonW, gamePlayScreen.buttonH);
			}
			gamePlayScreen.gridTemp.row();
		}
		gamePlayScreen.table.add(gamePlayScreen.gridTemp).size(gridSize, gridSize);
	}

	/**
	 * Lays the level's words out as a crossword: the first across the middle, each later one
	 * crossing an earlier one on a shared letter with no touching neighbours. The attempt placing
	 * most words is kept; allWordsList becomes the placed words in placement order, and a word that
	 * cannot be placed leaves it.
	 */
	public void wordsDistribution()
	{
		ThemeLauncher themeLauncher = ThemeLauncher.getInstance();
		ArrayList<Word> words = new ArrayList<>(themeLauncher.allWordsList);
		Collections.sort(words, new Comparator<Word>()
		{
			@Override
			public int compare(Word word1, Word word2)
			{
				return word2.getSortName().length() - word1.getSortName().length();
			}
		});
		ArrayList<Word> bestPlaced = new ArrayList<>();
		ArrayList<CrossWord> bestCrossWords = new ArrayList<>();
		ArrayList<ArrayList<Cell>> bestCells = new ArrayList<>();
		for(int attempt = 0; attempt < PLACEMENT_ATTEMPTS && bestPlaced.size() < words.size(); attempt++)
		{
			if(attempt > 0)
			{
				Collections.shuffle(words, themeLauncher.random);
			}
			ArrayList<Word> placed = layOut(words);
			if(placed.size() > bestPlaced.size())
			{
				bestPlaced = placed;
				bestCrossWords.clear();
				bestCells.clear();
				for(Word word : placed)
				{
					bestCrossWords.add(word.getCrossWord());
					bestCells.add(word.getPositionAndAplha());
				}
			}
		}
		// later attempts moved the words, so the kept attempt's placement is put back
		for(int i = 0; i < bestPlaced.size(); i++)
		{
			bestPlaced.get(i).setPlacement(bestCrossWords.get(i), bestCells.get(i));
		}
		themeLauncher.allWordsList = bestPlaced;
		themeLauncher.wordsPicked = bestPlaced.size();
		Gdx.app.log(TAG, "placed " + bestPlaced.size() + " of " + words.size() + " words");
	}

	/**
	 * Places the words in order on an empty grid, each at a random one of its legal positions
	 *
	 * @return the words placed
	 */
	private ArrayList<Word> layOut(ArrayList<Word> words)
	{
		int n = ThemeLauncher.getInstance().gridDimens;
		// letters[i][j] is the letter at a position, 0 where blank; across / down mark positions
		// covered by a word of that alignment, and starts the first cells
		char[][] letters = new char[n][n];
		boolean[][] across = new boolean[n][n];
		boolean[][] down = new boolean[n][n];
		boolean[][] starts = new boolean[n][n];
		ArrayList<Word> placed = new ArrayList<>();
		for(Word word : words)
		{
			String name = word.getSortName().toUpperCase();
			ArrayList<int[]> candidates = new ArrayList<>();
			if(placed.isEmpty())
			{
				if(name.length() <= n)
				{
					candidates.add(new int[]{n / 2, (n - name.length()) / 2, 0});
				}
			}
			else
			{
				for(int row = 0; row < n; row++)
				{
					for(int column = 0; column < n; column++)
					{
						for(int alignment = 0; alignment < 2; alignment++)
						{
							if(canPlace(name, row, column, alignment == 0, letters, across, down, starts))
							{
								candidates.add(new int[]{row, column, alignment});
							}
						}
					}
				}
			}
			if(candidates.isEmpty())
			{
				continue;
			}
			int[] candidate = candidates.get(ThemeLauncher.getInstance().random.nextInt(candidates.size()));
			boolean isAcross = candidate[2] == 0;
			ArrayList<Cell> cells = new ArrayList<>();
			for(int k = 0; k < name.length(); k++)
			{
				int i = candidate[0] + (isAcross ? 0 : k);
				int j = candidate[1] + (isAcross ? k : 0);
				letters[i][j] = name.charAt(k);
				(isAcross ? across : down)[i][j] = true;
				cells.add(new Cell(i, j, name.charAt(k)));
			}
			starts[candidate[0]][candidate[1]] = true;
			word.setPlacement(new CrossWord(isAcross ? CrossWord.ACROSS : CrossWord.DOWN), cells);
			placed.add(word);
		}
		return placed;
	}

	/**
	 * A word fits where it stays on the grid, crosses at least one word of the other alignment on
	 * the same letter, starts on no other word's first cell, and touches no other letter beside or
	 * at either end of it
	 */
	private boolean canPlace(String name, int row, int column, boolean isAcross, char[][] letters, boolean[][] across, boolean[][] down, boolean[][] starts)
	{
		int n = letters.length;
		int di = isAcross ? 0 : 1;
		int dj = isAcross ? 1 : 0;
		int endI = row + di * (name.length() - 1);
		int endJ = column + dj * (name.length() - 1);
		if(endI >= n || endJ >= n || starts[row][column] || letterAt(letters, row - di, column - dj) != 0 || letterAt(letters, endI + di, endJ + dj) != 0)
		{
			return false;
		}
		boolean crosses = false;
		for(int k = 0; k < name.length(); k++)
		{
			int i = row + di * k;
			int j = column + dj * k;
			if(letters[i][j] != 0)
			{
				if(letters[i][j] != name.charAt(k) || (isAcross ? across : down)[i][j])
				{
					return false;
				}
				crosses = true;
			}
			else if(letterAt(letters, i + dj, j + di) != 0 || letterAt(letters, i - dj, j - di) != 0)
			{
				return false;
			}
		}
		return crosses;
	}

	private char letterAt(char[][] letters, int i, int j)
	{
		if(i < 0 || j < 0 || i >= letters.length || j >= letters.length)
		{
			return 0;
		}
		return letters[i][j];
	}

	/**
	 * Puts the placed words on the grid: solution letters on their cells, named "200", a first
	 * cell named "300" (across) or "400" (down) with its arrow; fills placedWords and hintVal
	 */
	public void wordsPlacement()
	{
		Skin skin = ThemeLauncher.getInstance().themeLauncherSkin;
		TextButton.TextButtonStyle wordStyle = new TextButton.TextButtonStyle(skin.getDrawable("tilesTexture0"), null, null, skin.getFont("default-font"));
		wordStyle.fontColor = gamePlayScreen.transparentColor;
		for(Word word : ThemeLauncher.getInstance().allWordsList)
		{
			LinkedHashMap<String, Word> placedWordSingle = new LinkedHashMap<>();
			placedWordSingle.put(word.getSortName(), word);
			gamePlayScreen.placedWords.add(placedWordSingle);
			for(Cell cell : word.getPositionAndAplha())
			{
				TextButton textButton = gamePlayScreen.textButton[cell.getRow()][cell.getColumn()];
				textButton.setStyle(wordStyle);
				textButton.setText("" + cell.getText());
				textButton.setDisabled(false);
				if(textButton.getName().equals("0"))
				{
					textButton.setName("200");
				}
			}
			Cell first = word.getPositionAndAplha().get(0);
			boolean isAcross = word.getCrossWord().getAlignment().equals(CrossWord.ACROSS);
			gamePlayScreen.textButton[first.getRow()][first.getColumn()].setName(isAcross ? "300" : "400");
			Image arrow = new Image(skin.getDrawable(isAcross ? "acrossArrow" : "downArrow"));
			arrow.setSize(gamePlayScreen.buttonW / 4, gamePlayScreen.buttonH / 4);
			arrow.setPosition(0, gamePlayScreen.buttonH - arrow.getHeight());
			arrow.setTouchable(Touchable.disabled);
			gamePlayScreen.gridGroup[first.getRow()][first.getColumn()].addActor(arrow);
			hintVal.put(first.getRow() + "_" + first.getColumn() + "_" + word.getCrossWord().getAlignment(), word.getHint());
		}
	}

	/**
	 * 0 builds the hint list in hintTable, one label per word named "400"; 1 refreshes it after a
	 * word is solved, greying the solved hints once they are marked formed
	 */
	public void hintScrollPane(int mode)
	{
		if(mode == 0)
		{
			hintListTable = new Table();
			hintListTable.top().left();
			for(int i = 0; i < ThemeLauncher.getInstance().wordsPicked; i++)
			{
				Word word = ThemeLauncher.getInstance().allWordsList.get(i);
				String alignment = word.getCrossWord().getAlignment().equals(CrossWord.ACROSS) ? "Across" : "Down";
				gamePlayScreen.hintLabels[i] = EvWidget.getInstance().createTextlabel(ThemeLauncher.getInstance().themeLauncherSkin, (i + 1) + ". " + alignment + ": " + word.getHint() + " (" + word.getSortName().length() + ")", "medium", Color.WHITE, 0.4f, Align.left);
				gamePlayScreen.hintLabels[i].setWrap(true);
				gamePlayScreen.hintLabels[i].setName("400");
			}
			ScrollPane scrollPane = new ScrollPane(hintListTable);
			scrollPane.setScrollingDisabled(true, false);
			gamePlayScreen.hintTable.add(scrollPane).expand().fill().pad(EvCommon.getInstance().getPropotionateWidth(20));
			refreshHintList();
		}
		else
		{
			gamePlayScreen.hintTable.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable()
			{
				@Override
				public void run()
				{
					refreshHintList();
				}
			})));
		}
	}

	/**
	 * Lists the hints of the filter's alignment, solved ones greyed
	 */
	private void refreshHintList()
	{
		hintListTable.clearChildren();
		for(int i = 0; i < ThemeLauncher.getInstance().wordsPicked; i++)
		{
			Label label = gamePlayScreen.hintLabels[i];
			if(gamePlayScreen.hintLabelsFormed[i])
			{
				label.getStyle().fontColor = gamePlayScreen.lightGreyColor;
			}
			if(hintFilter == null || ThemeLauncher.getInstance().allWordsList.get(i).getCrossWord().getAlignment().equals(hintFilter))
			{
				hintListTable.add(label).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.7f).left().padBottom(EvCommon.getInstance().getPropotionateHeight(12));
				hintListTable.row();
			}
		}
	}

	/**
	 * Across and Down buttons in filterTable: each shows only the hints of its alignment, and a
	 * second tap shows every hint again
	 */
	public void generateFilterButtons()
	{
		gamePlayScreen.filterTable = new Table();
		String[] alignments = {CrossWord.ACROSS, CrossWord.DOWN};
		Image[] images = {gamePlayScreen.acrossTextImage, gamePlayScreen.downTextImage};
		for(int i = 0; i < alignments.length; i++)
		{
			final String alignment = alignments[i];
			Button button = EvWidget.getInstance().createButton(gamePlayScreen.rectangularButtonBgDrawable, images[i]);
			button.addListener(new ClickListener()
			{
				@Override
				public void clicked(InputEvent event, float x, float y)
				{
					super.clicked(event, x, y);
					hintFilter = alignment.equals(hintFilter) ? null : alignment;
					Gdx.app.log(TAG, "hint filter " + hintFilter);
					refreshHintList();
				}
			});
			gamePlayScreen.filterTable.add(button).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 5.5f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 16f).pad(EvCommon.getInstance().getPropotionateWidth(10));
			gamePlayScreen.filterTable.row();
		}
	}

	/**
	 * The clue column: auto clue, wildcard, premium, peek-a-boo and smasher. The premium clue shows
	 * its help on first use, holding the pause until it is closed. The smasher is disabled where the
	 * pack has no ice.
	 */
	public void generateClueButtons()
	{
		gamePlayScreen.clueButtonTable = new Table();
		gamePlayScreen.clueButtons = new Button[5];
		Image[] icons = {gamePlayScreen.commonAutoClueImage, gamePlayScreen.commonPopupClueImage, gamePlayScreen.commonPremiumClueImage, gamePlayScreen.commonPeekABooClueImage, gamePlayScreen.commonSmasherClueImage};
		final String[] names = {"Auto Clue", "Wildcard", "Premium", "Peek A Boo", "Smasher"};
		for(int i = 0; i < icons.length; i++)
		{
			final int cluePos = i;
			final Button button = EvWidget.getInstance().createButton(gamePlayScreen.circularButtonBgDrawable, icons[i]);
			gamePlayScreen.clueButtons[i] = button;
			button.addListener(new ClickListener()
			{
				@Override
				public void clicked(InputEvent event, float x, float y)
				{
					super.clicked(event, x, y);
					Gdx.app.log(TAG, names[cluePos] + " clue button has been clicked");
					if(gamePlayScreen.disableHints || button.isDisabled())
					{
						return;
					}
					if(cluePos == 2 && ThemeLauncher.getInstance().preferences.getFloat("premiumClueFirstLaunch", 0.0f) < 1.0f)
					{
						ThemeLauncher.getInstance().preferences.putFloat("premiumClueFirstLaunch", 1.0f).flush();
						ThemeLauncher.getInstance().pause = true;
						gamePlayScreen.pauseForPremiumClueDialog = true;
						gamePlayScreen.alertDialog = EvCommon.getInstance().getAlertDialog(launcher, ThemeConstant.ALERT_CONSTANT_HINT_DIALOG, ThemeLauncher.getInstance().themeLauncherSkin, dialogDismiss, dialogStage, "alertbgforhelp", null, StaticObjectProvider.getInstance().getAppMessageController().getValue("msgHelpPremiumHint") + " " + StaticObjectProvider.getInstance().getAppMessageController().getValue("msgUseDracoins").replace("%d", StaticObjectProvider.getInstance().getConfigController().getRefillAmount("Premium Hint")), null, null, false, "alertbtnforhelp", "CANCEL", "cancleDialog");
						return;
					}
					launcher.setEventWithParam("Selected Game Play Clues", names[cluePos]);
					switch(cluePos)
					{
						case 0:
							allClues.autoClue();
							break;
						case 1:
							allClues.wildcardClue();
							break;
						case 2:
							allClues.lineFormClue(gamePlayScreen.lastWordPosKeyboardEnable);
							break;
						case 3:
							allClues.peekABooClue();
							break;
						default:
							allClues.smasherClue();
							break;
					}
				}
			});
			gamePlayScreen.clueButtonTable.add(button).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 10f).height(EvConstant.SCREEN_GRAPHICS_WIDTH / 10f).pad(EvCommon.getInstance().getPropotionateWidth(6));
			gamePlayScreen.clueButtonTable.row();
		}
		gamePlayScreen.clueButtons[4].setDisabled(!ThemeLauncher.getInstance().introduceIceSmasher);
	}
}
