/*
 * Resolves the binding for the one pochmel layout. getDataBinder returns a PochmelBindingImpl only
 * when the layout id matches and the root view carries the tag "layout/pochmel_0". getLayoutId
 * maps that tag back to the id. Multi-root inflation and every other layout get null.
 */
package evsavo.navigator.floodwate;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import evsavo.navigator.floodwate.databinding.PochmelBindingImpl;

/**
 * Maps the app's one data binding layout, pochmel, to its generated binding; the root view must
 * carry the tag "layout/pochmel_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout id is a miss and returns null rather than throwing.
    if (layoutId != R.layout.pochmel) {
      return null;
    }
    if ("layout/pochmel_0".equals(view.getTag())) {
      return new PochmelBindingImpl(component, view);
    }
    // A matching layout id with a wrong tag is an error rather than a miss. A view with no tag
    // also lands here, because equals on null is false.
    throw new IllegalArgumentException("The tag for pochmel is invalid. Received: " + view.getTag());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags give 0, which is never a valid resource id.
    return "layout/pochmel_0".equals(tag) ? R.layout.pochmel : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
