/*
 * Checks the banner page transformers on a 400 by 800 view. A page within one page of centre must
 * stay visible, a page beyond that must be hidden, and DefaultTransformer must reset a leftover
 * translation to zero.
 */
package com.pridelix.banner.transformer;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evravia.smartcover.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TransformerTest extends AppTest {

    @Test
    public void pagesKeepThePagerScrollAndHideBeyondOnePage() {
        View page = new View(RuntimeEnvironment.getApplication());
        page.layout(0, 0, 400, 800);

        page.setTranslationX(50f);
        new DefaultTransformer().transformPage(page, -0.5f);
        assertEquals(1f, page.getAlpha(), 0);
        assertEquals(0f, page.getTranslationX(), 0);
        new DefaultTransformer().transformPage(page, 1.5f);
        assertEquals(0f, page.getAlpha(), 0);

        new VerticalPageTransformer().transformPage(page, 0.5f);
        assertEquals(1f, page.getAlpha(), 0);
        // At position 0.5, translationX = -0.5 × 400 = -200 cancels the pager's horizontal scroll,
        // and translationY = 0.5 × 800 = 400 moves the page down instead.
        assertEquals(-200f, page.getTranslationX(), 0);
        assertEquals(400f, page.getTranslationY(), 0);
        new VerticalPageTransformer().transformPage(page, -1.5f);
        assertEquals(0f, page.getAlpha(), 0);
    }
}
