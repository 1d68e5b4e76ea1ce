/*
 * Tests the time-limited mode TimeLimit, reached from the menu at 1000, 250: its 360-second clock
 * ending the game, a board like free play's with one charge of each power, and gifts that can also
 * give a life. Game over stores results under scoretl and highscoretl and sets freeplay to 0.
 */
package com.galtavio.game.States;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.appodeal.gdx.GdxAppodeal;
import org.junit.Test;

public class TimeLimitTest extends HeadlessGame {

    private TimeLimit timeLimit() {
        menu();
        tap(1000, 250);
        return (TimeLimit) top();
    }

    @Test
    public void clockRunningOutEndsTheGameUnderTheTimeLimitKeys() {
        prefs.putInteger("highscoretl", 3);
        prefs.putInteger("freeplay", 1);
        prefs.flush();
        TimeLimit game = timeLimit();

        // 359 seconds leave one on the clock. The next 2-second frame passes 360 and ends the game
        // with score 0, below the saved 3, so LooseState follows.
        delta = 359;
        frame();
        assertSame(game, top());
        delta = 2;
        // Cleared so never() covers only the frame that ends the game.
        clearInvocations(game.Zomb1m);
        frame();

        assertTrue(top() instanceof LooseState);
        verify(game.Zomb1m, never()).play();
        verify(game.magic).dispose();
        assertEquals(0, game.Overlay.getTextureObjectHandle());
        assertEquals(0, prefs.getInteger("freeplay"));
        assertEquals(0, prefs.getInteger("scoretl"));
        assertEquals(3, prefs.getInteger("highscoretl"));
    }

    @Test
    public void boardScoresZombiesCostsLivesRationsThePowersAndReplays() {
        TimeLimit game = timeLimit();
        tap(300, 560);
        assertEquals(1, game.count);

        game.Girlr.setPosition(261, 122);
        game.namePosGirl1 = "pos3";
        tap(300, 160);
        assertEquals(1, game.countgirl);

        // With one charge each, freeze leaves 0, and the Fonarik tap takes no charge while freeze
        // runs, so it keeps 1.
        tap(1190, 150);
        assertEquals(0, game.Freezecount);
        tap(1190, 280);
        assertEquals(1, game.Fonarikcount);

        passSeconds(22);
        // After the effect, freeze with no charges stays off; paused, the Fonarik button also
        // takes nothing, and 400, 340 replays.
        tap(1190, 150);
        assertEquals("False", game.Freezea);

        tap(210, 50);
        tap(1190, 280);
        assertEquals(1, game.Fonarikcount);

        tap(400, 340);
        assertEquals(0, game.count);
    }

    @Test
    public void getBonusWithAnAdLoadedCreditsTheGiftInTheAdCallback() {
        GdxAppodeal.getInstance().initialize("key", 133);
        TimeLimit game = timeLimit();
        // rolls(0, 1) gives a Fonarik charge after freeze, so 1 becomes 2.
        game.rand = rolls(0, 1);
        openGiftAfterFreeze();
        tap(700, 520);

        assertEquals(2, game.Fonarikcount);
    }

    @Test
    public void giftsOfferALifeTooAndAnExpiredOrDeclinedGiftStaysShut() {
        TimeLimit game = timeLimit();
        game.rand = rolls(0, 1);
        showGiftAfterPower(1190, 150);
        // Left 12 seconds, the gift expires before the tap at 600, 40.
        passSeconds(12);
        tap(600, 40);
        assertEquals("False", game.overstatus);

        game.rand = rolls(0, 1);
        // This gift follows a Fonarik use that spends the only charge. It is opened and declined,
        // then 850, 515 and a reopen tap do nothing, so the count stays 0.
        showGiftAfterPower(1190, 280);
        tap(600, 40);
        tap(400, 520);
        tap(850, 515);
        tap(600, 40);
        assertEquals("False", game.overstatus);
        assertEquals(0, game.Fonarikcount);

        // A charge is put back for the freeze; rolls(0, 9) clamps to the top of the draw, a life,
        // so 2 lives become 3.
        game.Freezecount = 1;
        game.rand = rolls(0, 9);
        openGiftAfterFreeze();
        tap(700, 520);
        assertEquals(3, game.countgirl);
    }
}
