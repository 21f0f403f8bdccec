/*
 * Checks the search screen, its result list and the category screen against the server's goods.
 * The helper results takes the intent that the source screen started, asserts that it targets the
 * result list, and builds that screen from it, because Robolectric does not start activities by
 * itself. A search also leaves its word in the stored search history, which the tests read from
 * SPUtils.
 */
package com.draviza.mall.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.CategoryActivity;
import com.draviza.mall.ui.activity.SearchActivity;
import com.draviza.mall.ui.activity.SearchResultListActivity;
import com.draviza.mall.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** C3: search goods (suggestions, history, results); C4: a category's goods. */
public class SearchTest extends MallTest {

    /**
     * Each call consumes one started intent, so it must follow the tap that started the result
     * list.
     */
    private Activity results(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(SearchResultListActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SearchResultListActivity.class, next).setup().get();
    }

    @Test
    public void searchShowsGoodsAndKeepsHistory() {
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class).setup();
        Activity a = search.get();
        waitFor(() -> findText(a, "网课") != null);
        type(a, R.id.search_et, "英语");
        tap(a, R.id.screen_btn);
        Activity r = results(a);
        waitFor(() -> findText(r, "考研英语真题") != null);
        assertNotNull(findText(r, "英语四级网课"));
        assertNull(findText(r, "考研数学复习全书"));
        assertEquals("英语", SPUtils.getSearchHistoryList());
        // No filter works on these results, so none is offered.
        assertNull(findText(r, "筛选"));
        // Back on the search, the word shows in its history.
        search.pause().resume();
        // The lookup is limited to the history list view, so the word still typed in the box does
        // not satisfy it; pausing and resuming the controller gives the screen its resume pass
        // again.
        waitFor(() -> findText(a.findViewById(R.id.history_list_view), "英语") != null);
    }

    @Test
    public void anEmptyBoxSearchesTheFirstSuggestion() {
        Activity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The suggestions must load first: with the box empty, the search takes the first of them,
        // here 考研英语, as both the query and the history entry.
        waitFor(() -> findText(a, "网课") != null);
        tap(a, R.id.screen_btn);
        Activity r = results(a);
        waitFor(() -> findText(r, "考研英语真题") != null);
        assertEquals("考研英语", SPUtils.getSearchHistoryList());
    }

    @Test
    public void aCategoryOpensItsGoods() {
        Activity a = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        waitFor(() -> findText(a, "热门课程") != null);
        tapText(a, "图书");
        waitFor(() -> findText(a, "文具") != null);
        tapText(a, "文具");
        Activity r = results(a);
        waitFor(() -> findText(r, "中性笔套装") != null);
        assertNotNull(findText(r, "英语单词卡片"));
        assertNull(findText(r, "考研英语真题"));
        // The tap goes to the category screen, not to the results; its search entry starts the
        // search screen.
        tapText(a, "搜索");
        assertEquals(SearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
