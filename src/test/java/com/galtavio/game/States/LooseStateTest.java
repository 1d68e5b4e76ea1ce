/*
 * Tests the loss screen LooseState. lose() saves a best of 5, then ends a free-play game with no
 * lives and a score of 0, so LooseState follows, and runs one frame on it. The tests time the
 * screen with passSeconds, tap its buttons and check the state pushed and the counts it starts
 * with. The ad SDK is initialised with 1 (interstitial) or with 133, whose bits include both
 * interstitial (1) and rewarded video (128).
 */
package com.galtavio.game.States;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.appodeal.gdx.GdxAppodeal;
import org.junit.Test;

public class LooseStateTest extends HeadlessGame {

    private LooseState lose() {
        prefs.putInteger("highscore", 5);
        prefs.flush();
        PlayState play = freePlay();
        // countgirl below zero ends the game; a score of 0 under the saved best of 5 makes the
        // next state LooseState.
        play.countgirl = -1;
        frame();
        LooseState loose = (LooseState) top();
        frame();
        return loose;
    }

    @Test
    public void getAndFightStartsTheNextGameWithTheBonusAndReplayWithTheStartingCounts() {
        GdxAppodeal.getInstance().initialize("key", 133);
        LooseState loose = lose();
        // The scripted values clamp to the top of each draw, which here makes the bonus a life:
        // the next game starts with 3 lives and the usual Fonarikcount of 2.
        loose.rand = rolls(9, 9);
        // The loss sequence runs until the results, the replay button and the gift show.
        passSeconds(3);
        tap(500, 560);
        // The finger stays on the gift, over the No button the offer places under it.
        when(input.isTouched()).thenReturn(true);
        frame();
        when(input.isTouched()).thenReturn(false);
        assertEquals("Active", loose.Podarokstatus);
        // Get and fight overlaps the replay button here; only Get answers.
        tap(700, 560);

        // Menu, first PlayState, this LooseState and the new PlayState, since nothing is popped.
        assertEquals(4, gsm.states.size());
        PlayState next = (PlayState) top();
        assertEquals(3, next.countgirl);
        assertEquals(2, next.Fonarikcount);

        // The bonus game is lost in turn, and after 3 seconds replay at 700, 600 starts with the
        // normal count of 2, without the earlier bonus.
        next.countgirl = -1;
        frame();
        delta = 3;
        frame();
        tap(700, 600);

        assertEquals(2, ((PlayState) top()).Fonarikcount);
    }

    @Test
    public void anInterstitialBonusReleasesTheScreenOnceWithAllItsTextures() {
        GdxAppodeal.getInstance().initialize("key", 1);
        LooseState loose = lose();
        loose.rand = rolls(1);
        // The loss sequence runs until the results, the replay button and the gift show.
        passSeconds(3);
        tap(500, 600);
        tap(700, 520);

        // rolls(1) picks a Fonarikcount bonus, 2 raised to 3, credited through the interstitial,
        // the only type initialised here.
        assertEquals(3, ((PlayState) top()).Fonarikcount);
        // Leaving releases the screen: Schet is disposed and Overlay's handle is 0, where a live
        // texture's handle is 1.
        verify(loose.Schet).dispose();
        assertEquals(0, loose.Overlay.getTextureObjectHandle());
    }

    @Test
    public void hiddenButtonsDoNothingBeforeTheyAreShown() {
        GdxAppodeal.getInstance().initialize("key", 133);
        LooseState loose = lose();

        // Replay and the gift are tapped before passSeconds lets the loss sequence finish, and the
        // tap at 300, 140 comes too; none of them answers.
        tap(700, 600);
        tap(500, 600);
        tap(300, 140);

        assertSame(loose, top());
        assertNull(loose.Podarokstatus);
    }
}
