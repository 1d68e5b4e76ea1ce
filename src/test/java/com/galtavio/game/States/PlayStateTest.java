/*
 * Tests free play (PlayState) through taps and frame timing alone: zombie and survivor taps, the
 * freeze and Fonarik powers with their 20-second effect, the gift that can follow a power and its
 * ad-backed bonus, pause, and game over. Buttons sit at fixed points of the 1280x720 screen: 1190,
 * 150 is freeze, 1190, 280 Fonarik, 210, 50 pause and 600, 40 the gift. rolls fixes the draws that
 * decide whether a gift comes and what it gives.
 */
package com.galtavio.game.States;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.appodeal.gdx.GdxAppodeal;
import org.junit.Test;

public class PlayStateTest extends HeadlessGame {

    @Test
    public void zombieTapMovesItToAnotherCellAndScoresButZomb5DoesNot() {
        PlayState play = freePlay();
        // 300, 560 hits Zomb2 at 261, 522; a scoring tap moves it to another cell, so at least one
        // coordinate changes.
        tap(300, 560);

        assertEquals(1, play.count);
        assertTrue(play.Zomb2.x != 261 || play.Zomb2.y != 522);

        float x = play.Zomb5.x;
        float y = play.Zomb5.y;
        // Zomb5 is hit 50 inside its own position: it moves, but the score stays 1.
        tap((int) x + 50, (int) y + 50);
        assertEquals(1, play.count);
        assertTrue(play.Zomb5.x != x || play.Zomb5.y != y);
    }

    @Test
    public void survivorTapCostsALifeWithVibrationAndBelowZeroEndsTheGame() {
        PlayState play = freePlay();
        tapSurvivor(play);

        assertEquals(1, play.countgirl);
        assertEquals(-10000, play.Girlr.x, 0);
        verify(input).vibrate(500);

        // At 0 lives, one more survivor tap takes countgirl below zero and ends the game. Score 0
        // against no saved best (0 after the cleared preferences) is a tie, so WinState follows.
        play.countgirl = 0;
        tapSurvivor(play);
        assertTrue(top() instanceof WinState);
    }

    @Test
    public void freezeUsesAChargeForTwentySecondsAndBlocksTheFlashlight() {
        PlayState play = freePlay();
        tap(1190, 150);
        assertEquals(1, play.Freezecount);
        assertEquals("True", play.Freezea);

        tap(1190, 280);
        assertEquals(2, play.Fonarikcount);
        assertEquals("False", play.Fonarika);

        // The effect lasts 20 seconds: it is still on after a 19-second frame and off after 2
        // more, 21 in all.
        delta = 19;
        frame();
        assertEquals("True", play.Freezea);
        delta = 2;
        frame();
        assertEquals("False", play.Freezea);

        // The second freeze spends the last charge (1 to 0); once it runs out, a tap with no
        // charges leaves Freezea "False".
        tap(1190, 150);
        delta = 21;
        frame();
        tap(1190, 150);
        assertEquals(0, play.Freezecount);
        assertEquals("False", play.Freezea);
    }

    @Test
    public void flashlightUsesAChargeForTwentySecondsAndBlocksFreeze() {
        PlayState play = freePlay();
        tap(1190, 280);
        assertEquals(1, play.Fonarikcount);
        assertEquals("True", play.Fonarika);

        // While the Fonarik effect runs, the freeze button takes no charge.
        tap(1190, 150);
        assertEquals(2, play.Freezecount);
        assertEquals("False", play.Freezea);

        delta = 21;
        frame();
        assertEquals("False", play.Fonarika);
    }

    @Test
    public void whilePausedFreezeAndFlashlightDoNothing() {
        PlayState play = freePlay();
        // Pause at 210, 50 stops both powers, so neither count drops.
        tap(210, 50);
        tap(1190, 150);
        tap(1190, 280);

        assertEquals(2, play.Freezecount);
        assertEquals(2, play.Fonarikcount);
        assertEquals("False", play.Fonarika);
    }

    @Test
    public void getBonusWithAnAdLoadedCreditsTheGiftInTheAdCallback() {
        // With 133 initialised the ad is loaded, and GdxAppodeal's show runs the callbacks within
        // the call, so the credit is visible right after the tap. rolls(0, 1) gives a gift worth
        // one Fonarik charge, 2 raised to 3.
        GdxAppodeal.getInstance().initialize("key", 133);
        PlayState play = freePlay();
        play.rand = rolls(0, 1);
        openGiftAfterFreeze();
        tap(700, 520);

        assertEquals(3, play.Fonarikcount);
        assertEquals("True", play.Podarokgetin);
    }

    @Test
    public void withNoAdLoadedGetBonusCreditsTheGiftAtOnceAndNoCreditsNothing() {
        PlayState play = freePlay();
        play.rand = rolls(0, 1, 0, 6);
        openGiftAfterFreeze();
        // With no ad loaded, 400, 520 declines the first gift (0, 1), crediting nothing and
        // closing the offer; a later tap at 850, 515 does nothing either.
        tap(400, 520);
        assertEquals(2, play.Fonarikcount);
        assertEquals("False", play.overstatus);
        tap(850, 515);
        assertEquals(2, play.Fonarikcount);

        openGiftAfterFreeze();
        // The second gift (0, 6) is a freeze charge: both freezes are spent, leaving 0, so the
        // credit shows as 1.
        tap(700, 520);
        assertEquals(1, play.Freezecount);
        assertEquals("True", play.Podarokgetin);
    }

    @Test
    public void anAnsweredOrExpiredGiftCannotBeOpenedAgain() {
        PlayState play = freePlay();
        play.rand = rolls(0, 1, 0, 1);
        openGiftAfterFreeze();
        // The declined gift stays shut at 600, 40; the next gift is left 12 seconds until it has
        // expired.
        tap(400, 520);
        tap(600, 40);
        assertEquals("False", play.overstatus);

        showGiftAfterPower(1190, 150);
        passSeconds(12);
        tap(600, 40);
        assertEquals("False", play.overstatus);
    }

    @Test
    public void pauseOffersPlayReplayAndBackToTheMenu() {
        PlayState play = freePlay();
        tap(1190, 150);
        // A used freeze charge and a score of 7 let the replay at 400, 340 show both reset, to 0
        // and to 2; 780, 340 resumes.
        play.count = 7;
        tap(210, 50);
        assertEquals("True", play.Pauses);
        tap(780, 340);
        assertEquals("False", play.Pauses);

        tap(210, 50);
        tap(400, 340);
        assertEquals(0, play.count);
        assertEquals(2, play.Freezecount);
        assertEquals("False", play.Pauses);

        tap(210, 50);
        // Clears earlier calls on the Zomb1m mock, so never() covers only the menu tap at 600,
        // 340.
        clearInvocations(play.Zomb1m);
        tap(600, 340);
        assertTrue(top() instanceof MenuState);
        verify(play.Zomb1m, never()).play();
        // Leaving releases the screen: magic is disposed and Overlay's handle is 0.
        verify(play.magic).dispose();
        assertEquals(0, play.Overlay.getTextureObjectHandle());
    }

    @Test
    public void gameOverSavesANewBestOrTieAndShowsWinElseLoose() {
        prefs.putInteger("highscore", 5);
        prefs.flush();
        PlayState play = freePlay();
        // 5 against the saved 5 is a tie, which still shows WinState and sets freeplay to 1.
        play.count = 5;
        play.countgirl = -1;
        frame();
        assertTrue(top() instanceof WinState);
        assertEquals(5, prefs.getInteger("score"));
        assertEquals(5, prefs.getInteger("highscore"));
        assertEquals(1, prefs.getInteger("freeplay"));

        play = freePlay();
        // 4 is under the best: LooseState follows and highscore keeps 5.
        play.count = 4;
        play.countgirl = -1;
        frame();
        assertTrue(top() instanceof LooseState);
        assertEquals(4, prefs.getInteger("score"));
        assertEquals(5, prefs.getInteger("highscore"));
    }
}
