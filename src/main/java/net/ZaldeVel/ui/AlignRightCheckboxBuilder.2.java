package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class AlignRightCheckboxBuilder
  extends CheckboxBuilder
{
  AlignRightCheckboxBuilder(CheckboxOwner paramCheckboxOwner, String paramString)
  {
    super(paramString);
    // 20px checkbox pushed to the right edge of its parent.
    alignRight();
    height("20px");
    width("20px");
  }
}
