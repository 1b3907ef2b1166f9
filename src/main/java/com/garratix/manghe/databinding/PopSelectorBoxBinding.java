/*
 * Binds the pop_selector_box layout, whose root must hold 27 required child views: four
 * ConstraintLayout containers, one EditText, six ImageViews and sixteen TextViews. inflate builds
 * the tree, bind resolves each child by id in a fixed order and stops at the first one absent, and
 * the private constructor stores the results with the root. The holder keeps only references. It
 * reads no text, sets no listeners and keeps no state beyond these final fields.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class PopSelectorBoxBinding implements ViewBinding {
  /**
   * Handed out by getRoot. It comes from casting the view passed to bind, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clBatch, clOne, clThree and clTwo are containers nested below the root and separate from it,
   * because the child search never returns the root view itself.
   */
  @NonNull
  public final ConstraintLayout clBatch;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  /**
   * Typed as EditText, so the view under et_batch_count must be an EditText or a subclass. The
   * binding only stores it.
   */
  @NonNull
  public final EditText etBatchCount;

  @NonNull
  public final ImageView ivBoxImg;

  @NonNull
  public final ImageView ivClose;

  /**
   * The four ivTriangle fields share the Batch, One, Three and Two suffixes used by the cl,
   * tvDiscount and price fields. The binding keeps no link between views with the same suffix.
   */
  @NonNull
  public final ImageView ivTriangleBatch;

  @NonNull
  public final ImageView ivTriangleOne;

  @NonNull
  public final ImageView ivTriangleThree;

  @NonNull
  public final ImageView ivTriangleTwo;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBatchPrice;

  @NonNull
  public final TextView tvBatchText;

  @NonNull
  public final TextView tvBuyBatchCount;

  @NonNull
  public final TextView tvDiscountBatch;

  @NonNull
  public final TextView tvDiscountOne;

  @NonNull
  public final TextView tvDiscountThree;

  @NonNull
  public final TextView tvDiscountTwo;

  @NonNull
  public final TextView tvOneContent;

  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final TextView tvSubtraction;

  @NonNull
  public final TextView tvThreeContent;

  @NonNull
  public final TextView tvThreePrice;

  @NonNull
  public final TextView tvTwoContent;

  @NonNull
  public final TextView tvTwoPrice;

  /**
   * Parameters follow the alphabetical order of the layout ids, and so do the lookups in bind and
   * the argument list of the call that creates an instance. Keep all three aligned: for example,
   * swapping tvOneContent and tvOnePrice in only one list still compiles, since both are
   * TextViews, and gives each field the other's view.
   */
  private PopSelectorBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBatch, @NonNull ConstraintLayout clOne,
      @NonNull ConstraintLayout clThree, @NonNull ConstraintLayout clTwo,
      @NonNull EditText etBatchCount, @NonNull ImageView ivBoxImg, @NonNull ImageView ivClose,
      @NonNull ImageView ivTriangleBatch, @NonNull ImageView ivTriangleOne,
      @NonNull ImageView ivTriangleThree, @NonNull ImageView ivTriangleTwo,
      @NonNull TextView tvAdd, @NonNull TextView tvAll, @NonNull TextView tvBatchPrice,
      @NonNull TextView tvBatchText, @NonNull TextView tvBuyBatchCount,
      @NonNull TextView tvDiscountBatch, @NonNull TextView tvDiscountOne,
      @NonNull TextView tvDiscountThree, @NonNull TextView tvDiscountTwo,
      @NonNull TextView tvOneContent, @NonNull TextView tvOnePrice, @NonNull TextView tvSubtraction,
      @NonNull TextView tvThreeContent, @NonNull TextView tvThreePrice,
      @NonNull TextView tvTwoContent, @NonNull TextView tvTwoPrice) {
    this.rootView = rootView;
    this.clBatch = clBatch;
    this.clOne = clOne;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.etBatchCount = etBatchCount;
    this.ivBoxImg = ivBoxImg;
    this.ivClose = ivClose;
    this.ivTriangleBatch = ivTriangleBatch;
    this.ivTriangleOne = ivTriangleOne;
    this.ivTriangleThree = ivTriangleThree;
    this.ivTriangleTwo = ivTriangleTwo;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvBatchPrice = tvBatchPrice;
    this.tvBatchText = tvBatchText;
    this.tvBuyBatchCount = tvBuyBatchCount;
    this.tvDiscountBatch = tvDiscountBatch;
    this.tvDiscountOne = tvDiscountOne;
    this.tvDiscountThree = tvDiscountThree;
    this.tvDiscountTwo = tvDiscountTwo;
    this.tvOneContent = tvOneContent;
    this.tvOnePrice = tvOnePrice;
    this.tvSubtraction = tvSubtraction;
    this.tvThreeContent = tvThreeContent;
    this.tvThreePrice = tvThreePrice;
    this.tvTwoContent = tvTwoContent;
    this.tvTwoPrice = tvTwoPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectorBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root. The caller adds it to a window or container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectorBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent. The
    // parent, if given, still supplies layout parameters, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.pop_selector_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectorBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its id. A break at any null leaves id pointing at the missing
    // view, and control skips to the error path after the block.
    missingId: {
      id = R.id.cl_batch;
      // findChildViewById searches below the root's direct children, not the root. Its generic
      // result is cast on assignment, so a view of the wrong class under this id throws
      // ClassCastException, not the NullPointerException below.
      ConstraintLayout clBatch = ViewBindings.findChildViewById(rootView, id);
      if (clBatch == null) {
        break missingId;
      }

      id = R.id.cl_one;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.cl_three;
      ConstraintLayout clThree = ViewBindings.findChildViewById(rootView, id);
      if (clThree == null) {
        break missingId;
      }

      id = R.id.cl_two;
      ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.et_batch_count;
      // A TextView that is not an EditText under et_batch_count would fail this assignment's cast
      // before the null check runs.
      EditText etBatchCount = ViewBindings.findChildViewById(rootView, id);
      if (etBatchCount == null) {
        break missingId;
      }

      id = R.id.iv_box_img;
      ImageView ivBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_triangle_batch;
      ImageView ivTriangleBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleBatch == null) {
        break missingId;
      }

      id = R.id.iv_triangle_one;
      ImageView ivTriangleOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleOne == null) {
        break missingId;
      }

      id = R.id.iv_triangle_three;
      ImageView ivTriangleThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleThree == null) {
        break missingId;
      }

      id = R.id.iv_triangle_two;
      ImageView ivTriangleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleTwo == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_batch_price;
      TextView tvBatchPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchPrice == null) {
        break missingId;
      }

      id = R.id.tv_batch_text;
      TextView tvBatchText = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchText == null) {
        break missingId;
      }

      id = R.id.tv_buy_batch_count;
      TextView tvBuyBatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyBatchCount == null) {
        break missingId;
      }

      id = R.id.tv_discount_batch;
      TextView tvDiscountBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountBatch == null) {
        break missingId;
      }

      id = R.id.tv_discount_one;
      TextView tvDiscountOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountOne == null) {
        break missingId;
      }

      id = R.id.tv_discount_three;
      TextView tvDiscountThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountThree == null) {
        break missingId;
      }

      id = R.id.tv_discount_two;
      TextView tvDiscountTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTwo == null) {
        break missingId;
      }

      id = R.id.tv_one_content;
      TextView tvOneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOneContent == null) {
        break missingId;
      }

      id = R.id.tv_one_price;
      TextView tvOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_subtraction;
      TextView tvSubtraction = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtraction == null) {
        break missingId;
      }

      id = R.id.tv_three_content;
      TextView tvThreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeContent == null) {
        break missingId;
      }

      id = R.id.tv_three_price;
      TextView tvThreePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvThreePrice == null) {
        break missingId;
      }

      id = R.id.tv_two_content;
      TextView tvTwoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoContent == null) {
        break missingId;
      }

      id = R.id.tv_two_price;
      TextView tvTwoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoPrice == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned views. The root cast can still throw
      // ClassCastException at this point.
      return new PopSelectorBoxBinding((ConstraintLayout) rootView, clBatch, clOne, clThree, clTwo,
          etBatchCount, ivBoxImg, ivClose, ivTriangleBatch, ivTriangleOne, ivTriangleThree,
          ivTriangleTwo, tvAdd, tvAll, tvBatchPrice, tvBatchText, tvBuyBatchCount, tvDiscountBatch,
          tvDiscountOne, tvDiscountThree, tvDiscountTwo, tvOneContent, tvOnePrice, tvSubtraction,
          tvThreeContent, tvThreePrice, tvTwoContent, tvTwoPrice);
    }
    // Because lookups stop at the first null, only one id is reported per failure. If tv_add and
    // tv_all are both missing, the message ends in ":id/tv_add", and tv_all shows up only after
    // tv_add is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
