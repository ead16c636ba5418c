package com.seltavik.game.ev.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.utility.EvActions;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.theme.utility.ThemeLauncher;

/**
 * One trivia question after a cleared level: a right answer adds the external trivia score to the
 * level's score. Either answer leads to the scorecard.
 */
public class ExternalTriviaScreen extends AbstractScreen implements DialogDismiss
{
	private static final String TAG = "ExternalTriviaScreen";
	/**
	 * The question on screen
	 */
	public Dialog triviaDialog;

	public ExternalTriviaScreen(GdxLauncher launcher)
	{
		super(launcher);
	}

	@Override
	public void show()
	{
		stage = new Stage(new ScreenViewport());
		Table container = new Table();
		container.setFillParent(true);
		container.setBackground(ThemeLauncher.getInstance().pixmapGameBgDrawable);
		container.top().add(EvWidget.getInstance().createTextlabel(ThemeLauncher.getInstance().themeLauncherSkin, "Bonus trivia: +" + ThemeLauncher.getInstance().externalTriviaScore, "medium", Color.WHITE, 0.8f, Align.center)).padTop(EvCommon.getInstance().getPropotionateHeight(120));
		stage.addActor(container);
		launcher.displayTriviaSound();
		triviaDialog = EvCommon.getInstance().getInternalTriviaDialog(launcher, ThemeLauncher.getInstance().themeLauncherSkin, stage, this, null);
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void dismiss()
	{
	}

	/**
	 * A right answer adds the external trivia score to the launcher's total and the stored level
	 * score; then the scorecard opens
	 */
	@Override
	public void dismiss(String onclickTypeMethod)
	{
		if(onclickTypeMethod.equals("internalTriviaCorrectClick"))
		{
			launcher.rightAnswerSound();
			launcher.setTotalScore(launcher.getTotalScore() + ThemeLauncher.getInstance().externalTriviaScore);
			UserDBProvider.getInstance().getEpisodeController().updateLevelScore(launcher.episode.getCategoryID(), launcher.episode.getScore(), ScoreCardScreen.playedLevel(launcher), launcher.getTotalScore());
		}
		Gdx.app.log(TAG, onclickTypeMethod + ", score " + launcher.getTotalScore());
		EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, .4f);
	}
}
