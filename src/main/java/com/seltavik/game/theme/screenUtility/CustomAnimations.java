package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.Word;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.util.ArrayList;

/**
 * Sprite and stage animations of the game play screen. The sprite animations are drawn with the
 * screen's spriteBatch while their times run and set their time back to -1 when done.
 */
public class CustomAnimations
{
	/**
	 * Every sprite sheet holds 4 x 2 frames
	 */
	private static final int SHEET_COLUMNS = 4;
	private static final int SHEET_ROWS = 2;
	private static final float FRAME_TIME = 0.1f;
	private GdxLauncher launcher;
	private GamePlayScreen gamePlayScreen;
	private Animation<TextureRegion> starBurstAnimation;
	private Animation<TextureRegion> iceBreakAnimation;
	private Animation<TextureRegion> smasherAnimation;
	/**
	 * Word the star burst is drawn over
	 */
	private int burstWordIndex;

	public CustomAnimations(GdxLauncher launcher, GamePlayScreen gamePlayScreen)
	{
		this.launcher = launcher;
		this.gamePlayScreen = gamePlayScreen;
	}

	/**
	 * Cuts the starburst, ice-break and smasher sheets into their frames
	 */
	public void initialiseAnimations()
	{
		starBurstAnimation = frames(gamePlayScreen.starBurstTexture);
		iceBreakAnimation = frames(gamePlayScreen.iceBreakTexture);
		smasherAnimation = frames(gamePlayScreen.smasherTexture);
	}

	private Animation<TextureRegion> frames(Texture sheet)
	{
		Array<TextureRegion> frames = new Array<>();
		for(TextureRegion[] row : TextureRegion.split(sheet, sheet.getWidth() / SHEET_COLUMNS, sheet.getHeight() / SHEET_ROWS))
		{
			frames.addAll(row);
		}
		return new Animation<>(FRAME_TIME, frames);
	}

	/**
	 * Draws the animation's frame at the time over each cell
	 */
	private void draw(Animation<TextureRegion> animation, float time, ArrayList<Integer> rows, ArrayList<Integer> columns)
	{
		TextureRegion frame = animation.getKeyFrame(time);
		gamePlayScreen.spriteBatch.begin();
		for(int k = 0; k < rows.size(); k++)
		{
			Vector2 position = gamePlayScreen.gridGroup[rows.get(k)][columns.get(k)].localToStageCoordinates(new Vector2());
			gamePlayScreen.spriteBatch.draw(frame, position.x, position.y, gamePlayScreen.actualButtonWidth, gamePlayScreen.actualButtonHeight);
		}
		gamePlayScreen.spriteBatch.end();
	}

	/**
	 * The hammer strikes every ice tile, then the ice break starts
	 */
	public void hammerHitAnim(ArrayList<String> iceOriginalName, ArrayList<Integer> iceI, ArrayList<Integer> iceJ)
	{
		draw(smasherAnimation, gamePlayScreen.hammerHitAnimationTime, iceI, iceJ);
		if(smasherAnimation.isAnimationFinished(gamePlayScreen.hammerHitAnimationTime))
		{
			gamePlayScreen.hammerHitAnimationTime = -1;
			gamePlayScreen.tileBreakAnimationTime = 0;
		}
	}

	/**
	 * Every ice tile breaks. When done the overlays go, the cells get their names back and the
	 * words through them are checked again.
	 */
	public void drawIceBreakAnim(ArrayList<String> iceOriginalName, ArrayList<Integer> iceI, ArrayList<Integer> iceJ)
	{
		draw(iceBreakAnimation, gamePlayScreen.tileBreakAnimationTime, iceI, iceJ);
		if(!iceBreakAnimation.isAnimationFinished(gamePlayScreen.tileBreakAnimationTime))
		{
			return;
		}
		gamePlayScreen.tileBreakAnimationTime = -1;
		for(int k = 0; k < iceI.size(); k++)
		{
			int i = iceI.get(k);
			int j = iceJ.get(k);
			gamePlayScreen.gridGroup[i][j].removeActor(gamePlayScreen.gridGroup[i][j].getChildren().peek());
			gamePlayScreen.textButton[i][j].setName(iceOriginalName.get(k));
			gamePlayScreen.wordFormationcheckFollowedIceBreak = true;
			gamePlayScreen.checkFinalWordFormed(null, -1, i, j, false);
		}
		iceOriginalName.clear();
		iceI.clear();
		iceJ.clear();
		gamePlayScreen.iceTilePresent = false;
	}

	/**
	 * A star burst over the word just formed
	 */
	public void wordFormationBurstingAnimation()
	{
		ArrayList<Integer> rows = new ArrayList<>();
		ArrayList<Integer> columns = new ArrayList<>();
		for(Cell cell : ThemeLauncher.getInstance().allWordsList.get(burstWordIndex).getPositionAndAplha())
		{
			rows.add(cell.getRow());
			columns.add(cell.getColumn());
		}
		draw(starBurstAnimation, gamePlayScreen.wordFormationBrustAnimationTime, rows, columns);
		if(starBurstAnimation.isAnimationFinished(gamePlayScreen.wordFormationBrustAnimationTime))
		{
			gamePlayScreen.wordFormationBrustAnimationTime = -1;
		}
	}

	/**
	 * A coin flies from the clue button just paid to the coin label
	 */
	public void dracoinAnimation(Stage stage)
	{
		gamePlayScreen.startDracoinAnimation = false;
		Vector2 from = gamePlayScreen.clueButtons[gamePlayScreen.dracoinAnimationPos].localToStageCoordinates(new Vector2());
		Vector2 to = gamePlayScreen.dracoinTextButton.localToStageCoordinates(new Vector2());
		Image coin = new Image(gamePlayScreen.dracoinIconTexture);
		coin.setBounds(from.x, from.y, gamePlayScreen.buttonW, gamePlayScreen.buttonH);
		stage.addActor(coin);
		coin.addAction(Actions.sequence(Actions.moveTo(to.x, to.y, 1f), Actions.removeActor()));
	}

	/**
	 * The cell the word was completed on pulses
	 */
	public void rightAnswerAnimation(int row, int column, Stage stage)
	{
		pulse(gamePlayScreen.gridGroup[row][column], 0);
	}

	private void pulse(Actor actor, float delay)
	{
		actor.addAction(Actions.sequence(Actions.delay(delay), Actions.scaleTo(1.3f, 1.3f, 0.15f), Actions.scaleTo(1f, 1f, 0.15f)));
	}

	/**
	 * The word's cells pulse one after another, its name flies from its first cell to the score
	 * and the star burst starts over it
	 */
	public void wordFormationAnimation(Stage stage, int wordIndex)
	{
		Word word = ThemeLauncher.getInstance().allWordsList.get(wordIndex);
		ArrayList<Cell> cells = word.getPositionAndAplha();
		for(int k = 0; k < cells.size(); k++)
		{
			pulse(gamePlayScreen.gridGroup[cells.get(k).getRow()][cells.get(k).getColumn()], k * 0.05f);
		}
		Group first = gamePlayScreen.gridGroup[cells.get(0).getRow()][cells.get(0).getColumn()];
		Vector2 from = first.localToStageCoordinates(new Vector2());
		Vector2 to = gamePlayScreen.groupScore.localToStageCoordinates(new Vector2());
		Label name = EvWidget.getInstance().createTextlabel(ThemeLauncher.getInstance().themeLauncherSkin, word.getSortName(), "default-font", Color.YELLOW, 0.6f, Align.center);
		name.setPosition(from.x, from.y);
		stage.addActor(name);
		name.addAction(Actions.sequence(Actions.moveTo(to.x, to.y, 1f), Actions.fadeOut(0.3f), Actions.removeActor()));
		burstWordIndex = wordIndex;
		gamePlayScreen.wordFormationBrustAnimationTime = 0;
	}
}
