/*
 * Declares the seven views of the pochmel layout as public final fields of a data binding class,
 * with the views passed in by a subclass constructor. Each inflate or bind overload without a
 * component argument forwards to the overload that takes DataBindingUtil.getDefaultComponent().
 * The overloads with an explicit component are marked deprecated and call into ViewDataBinding,
 * which creates the concrete binding registered for R.layout.pochmel.
 */
package evsavo.navigator.floodwate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iambedant.text.OutlineTextView;

import pl.droidsonroids.gif.GifTextView;

import evsavo.navigator.floodwate.R;

public abstract class PochmelBinding extends ViewDataBinding {
  @NonNull
  public final VideoView gamarjoba;

  @NonNull
  public final ConstraintLayout jnj;

  @NonNull
  public final GifTextView katana;

  @NonNull
  public final TextView ugug;

  @NonNull
  public final OutlineTextView ugugPrivacy;

  @NonNull
  public final OutlineTextView ugugTerms;

  @NonNull
  public final TextView ugugdata;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. PochmelBindingImpl passes 0, since it
   * observes no fields.
   */
  protected PochmelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView gamarjoba, ConstraintLayout jnj, GifTextView katana, TextView ugug,
      OutlineTextView ugugPrivacy, OutlineTextView ugugTerms, TextView ugugdata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gamarjoba = gamarjoba;
    this.jnj = jnj;
    this.katana = katana;
    this.ugug = ugug;
    this.ugugPrivacy = ugugPrivacy;
    this.ugugTerms = ugugTerms;
    this.ugugdata = ugugdata;
  }

  public static PochmelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching is left to the data binding library here, unlike the Artsam bindings, which call
    // addView themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PochmelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pochmel and returns the binding the library creates for
    // that layout, typed through the explicit type argument.
    return ViewDataBinding.<PochmelBinding>inflateInternal(inflater, R.layout.pochmel, root, attachToRoot, component);
  }

  @NonNull
  public static PochmelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PochmelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<PochmelBinding>inflateInternal(inflater, R.layout.pochmel, null, false, component);
  }

  public static PochmelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PochmelBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind finds the binding for R.layout.pochmel from the layout id, and
    // the cast narrows its result to this type.
    return (PochmelBinding)bind(component, view, R.layout.pochmel);
  }
}
