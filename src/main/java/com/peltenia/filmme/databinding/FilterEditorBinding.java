package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * Data binding for the filter editor layout. It holds a public final reference to each view with
 * an id, plus the bindings of included layouts. It is abstract, so a concrete subclass supplies
 * the arguments. Every field is assigned exactly once in the constructor.
 */
public abstract class FilterEditorBinding extends ViewDataBinding {

  public final LinearLayout adjustLayout;

  public final View viewOne;

  public final ImageView iconOne;

  /**
   * Fields of a *Binding type are bindings of included layouts. Their own views are reached
   * through them, not through this class.
   */
  public final SeekBarItemBinding seekBarItem;

  public final Button button;

  public final PanelOneBinding panelOne;

  public final PanelTwoBinding panelTwo;

  public final ImageView iconTwo;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final View viewTwo;

  public final LinearLayout layoutThree;

  public final View viewThree;

  public final PanelThreeBinding panelThree;

  public final TextView textOne;

  public final TextView textTwo;

  public final DiscreteSeekBar seekBarOne;

  public final LinearLayout layoutFour;

  public final View viewFour;

  public final LinearLayout layoutFive;

  public final PanelFourBinding panelFour;

  public final PanelFiveBinding panelFive;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public final ImageView iconSix;

  public final ImageView iconSeven;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final TextView textSeven;

  public final TextView textEight;

  public final FrameLayout frameOne;

  public final ConstraintLayout containerOne;

  public final LinearLayout layoutSix;

  public final FrameLayout frameTwo;

  public final LinearLayout layoutSeven;

  public final ConstraintLayout containerTwo;

  public final FrameLayout frameThree;

  public final FrameLayout frameFour;

  public final LinearLayout layoutEight;

  public final FrameLayout frameFive;

  public final FrameLayout frameSix;

  public final FrameLayout frameSeven;

  public final ConstraintLayout containerThree;

  public final PanelSixBinding panelSix;

  public final LinearLayout layoutNine;

  public final View viewFive;

  public final ConstraintLayout containerFour;

  public final DiscreteSeekBar seekBarTwo;

  public final DiscreteSeekBar seekBarThree;

  public final DiscreteSeekBar seekBarFour;

  public final DiscreteSeekBar seekBarFive;

  public final DiscreteSeekBar seekBarSix;

  public final DiscreteSeekBar seekBarSeven;

  public final TextView textNine;

  public final TextView textTen;

  public final TextView textEleven;

  public final TextView textTwelve;

  public final RecyclerView listOne;

  public final RecyclerView listTwo;

  public final RecyclerView listThree;

  public final RecyclerView listFour;

  public final RecyclerView listFive;

  public final RecyclerView listSix;

  public final PanelSevenBinding panelSeven;

  public final TextView textThirteen;

  public final PanelEightBinding panelEight;

  public final PanelNineBinding panelNine;

  /**
   * This is the only GL-backed view in the layout. Its type comes from the org.wysaid library.
   */
  public final ImageGLSurfaceView imageSurface;

  public final TextView textFourteen;

  public final TextView textFifteen;

  public final TextView textSixteen;

  public final TextView textSeventeen;

  public final TextView textEighteen;

  public final TextView textNineteen;

  public final TextView textTwenty;

  public final TextView textTwentyOne;

  public final TextView textTwentyTwo;

  public final EffectControlsBinding effectControls;

  public final PanelTenBinding panelTen;

  /**
   * Arguments are matched by position. Many neighbours share a type (TextView, LinearLayout,
   * FrameLayout, DiscreteSeekBar), so swapping two of them still compiles but binds the wrong view
   * to a field.
   */
  protected FilterEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adjustLayout, View viewOne, ImageView iconOne, SeekBarItemBinding seekBarItem,
      Button button, PanelOneBinding panelOne, PanelTwoBinding panelTwo, ImageView iconTwo,
      LinearLayout layoutOne, LinearLayout layoutTwo, View viewTwo, LinearLayout layoutThree,
      View viewThree, PanelThreeBinding panelThree, TextView textOne, TextView textTwo,
      DiscreteSeekBar seekBarOne, LinearLayout layoutFour, View viewFour, LinearLayout layoutFive,
      PanelFourBinding panelFour, PanelFiveBinding panelFive, ImageView iconThree, ImageView iconFour,
      ImageView iconFive, ImageView iconSix, ImageView iconSeven, TextView textThree,
      TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight,
      FrameLayout frameOne, ConstraintLayout containerOne, LinearLayout layoutSix, FrameLayout frameTwo,
      LinearLayout layoutSeven, ConstraintLayout containerTwo, FrameLayout frameThree,
      FrameLayout frameFour, LinearLayout layoutEight, FrameLayout frameFive, FrameLayout frameSix,
      FrameLayout frameSeven, ConstraintLayout containerThree, PanelSixBinding panelSix,
      LinearLayout layoutNine, View viewFive, ConstraintLayout containerFour,
      DiscreteSeekBar seekBarTwo, DiscreteSeekBar seekBarThree, DiscreteSeekBar seekBarFour,
      DiscreteSeekBar seekBarFive, DiscreteSeekBar seekBarSix, DiscreteSeekBar seekBarSeven,
      TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve,
      RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree, RecyclerView listFour,
      RecyclerView listFive, RecyclerView listSix, PanelSevenBinding panelSeven, TextView textThirteen,
      PanelEightBinding panelEight, PanelNineBinding panelNine, ImageGLSurfaceView imageSurface,
      TextView textFourteen, TextView textFifteen, TextView textSixteen, TextView textSeventeen,
      TextView textEighteen, TextView textNineteen, TextView textTwenty, TextView textTwentyOne,
      TextView textTwentyTwo, EffectControlsBinding effectControls, PanelTenBinding panelTen) {
    // _localFieldCount tells ViewDataBinding how many observable local fields it tracks. It has to
    // be given before any field below is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustLayout = adjustLayout;
    this.viewOne = viewOne;
    this.iconOne = iconOne;
    this.seekBarItem = seekBarItem;
    // Each nested binding is linked to this parent so its pending bindings run when the parent
    // executes. All twelve nested bindings get this call right after assignment. A newly added one
    // needs it too.
    setContainedBinding(this.seekBarItem);
    this.button = button;
    this.panelOne = panelOne;
    setContainedBinding(this.panelOne);
    this.panelTwo = panelTwo;
    setContainedBinding(this.panelTwo);
    this.iconTwo = iconTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.viewTwo = viewTwo;
    this.layoutThree = layoutThree;
    this.viewThree = viewThree;
    this.panelThree = panelThree;
    setContainedBinding(this.panelThree);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.seekBarOne = seekBarOne;
    this.layoutFour = layoutFour;
    this.viewFour = viewFour;
    this.layoutFive = layoutFive;
    this.panelFour = panelFour;
    setContainedBinding(this.panelFour);
    this.panelFive = panelFive;
    setContainedBinding(this.panelFive);
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.frameOne = frameOne;
    this.containerOne = containerOne;
    this.layoutSix = layoutSix;
    this.frameTwo = frameTwo;
    this.layoutSeven = layoutSeven;
    this.containerTwo = containerTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.layoutEight = layoutEight;
    this.frameFive = frameFive;
    this.frameSix = frameSix;
    this.frameSeven = frameSeven;
    this.containerThree = containerThree;
    this.panelSix = panelSix;
    setContainedBinding(this.panelSix);
    this.layoutNine = layoutNine;
    this.viewFive = viewFive;
    this.containerFour = containerFour;
    this.seekBarTwo = seekBarTwo;
    this.seekBarThree = seekBarThree;
    this.seekBarFour = seekBarFour;
    this.seekBarFive = seekBarFive;
    this.seekBarSix = seekBarSix;
    this.seekBarSeven = seekBarSeven;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.listFour = listFour;
    this.listFive = listFive;
    this.listSix = listSix;
    this.panelSeven = panelSeven;
    setContainedBinding(this.panelSeven);
    this.textThirteen = textThirteen;
    this.panelEight = panelEight;
    setContainedBinding(this.panelEight);
    this.panelNine = panelNine;
    setContainedBinding(this.panelNine);
    this.imageSurface = imageSurface;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.textEighteen = textEighteen;
    this.textNineteen = textNineteen;
    this.textTwenty = textTwenty;
    this.textTwentyOne = textTwentyOne;
    this.textTwentyTwo = textTwentyTwo;
    this.effectControls = effectControls;
    // effectControls and panelTen are the last nested bindings linked. The remaining fields are
    // plain views and need no linking.
    setContainedBinding(this.effectControls);
    this.panelTen = panelTen;
    setContainedBinding(this.panelTen);
  }
}
