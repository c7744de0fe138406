package app.mellara;

import android.view.View;

import com.uber.autodispose.ScopeProvider;

import app.reactive.CompletableScope;

/**
 * A {@link ScopeProvider} whose scope is bound to the given {@link View}.
 */
public final class ViewScopeProvider implements ScopeProvider {

  public final View view;

  public ViewScopeProvider(View view) {
    this.view = view;
  }

  /**
   * {@inheritDoc}
   */
  @Override public CompletableScope requestScope() {
    // Each request gets a new ViewDetachScope for the same view.
    return new ViewDetachScope(view);
  }

  /**
   * Builds a new {@link ViewScopeProvider} instance for the given {@link View}.
   *
   * @param view the {@link View} who's provider to create and use
   * @return a {@link ViewScopeProvider} wrapper around the {@link View}
   * @throws NullPointerException if view is null
   */
  public static ScopeProvider of(View view) {
    // Only this factory rejects null. The public constructor stores whatever view it is given.
    if (view == null) {
      throw new NullPointerException("view == null");
    }
    return new ViewScopeProvider(view);
  }
}
