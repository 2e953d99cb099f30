package refresh;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The pull-to-refresh and load-more listener that screens hand to their bindings, which pass it
 * to the SmartRefreshLayout.
 */
public interface RefreshLoadListener extends OnRefreshLoadMoreListener {
}
