package com.norbevex.basal.base;

import com.norbevex.basal.model.ApiPagerResponse;
import com.norbevex.basal.reform.State;

import java.util.ArrayList;

/**
 * A view model that loads a list page by page. The pages bind submit (the list so far), noData,
 * noMoreData and successLoadData (set when a load ends, which stops the refresh/load-more spinner).
 */
public class BasePageViewModel<T> extends BaseViewModel {

    private int pageIdx = 1;

    private final State<ArrayList<T>> submit = new State<>();
    private final State<Boolean> noData = new State<>(false);
    private final State<Boolean> noMoreData = new State<>(false);
    private final State<Boolean> successLoadData = new State<>(false);

    /** The page to ask for: the first page on a refresh, else the one after the last loaded. */
    public int getNewPageIdx(boolean refresh) {
        return refresh ? 1 : pageIdx + 1;
    }

    public int getPageIdx() {
        return pageIdx;
    }

    /** Takes in one loaded page: page 1 replaces the list, a later page is appended to it. */
    public void analysisData(ApiPagerResponse<T> response) {
        pageIdx = response.getPageIdx();
        ArrayList<T> page = response.getData() == null ? new ArrayList<>() : response.getData();
        ArrayList<T> list = new ArrayList<>();
        if (pageIdx > 1 && submit.get() != null) list.addAll(submit.get());
        list.addAll(page);
        submit.set(list);
        noData.set(list.isEmpty());
        noMoreData.set(!response.hasMore());
        successLoadData.set(true);
    }

    public State<ArrayList<T>> getSubmit() {
        return submit;
    }

    public State<Boolean> getNoData() {
        return noData;
    }

    public State<Boolean> getNoMoreData() {
        return noMoreData;
    }

    public State<Boolean> getSuccessLoadData() {
        return successLoadData;
    }
}
