/*
 * Black, left-aligned, 22-pixel-high text in the FontManager font, showing the shadowBall string,
 * which is looked up through four owner links from the row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

@SuppressWarnings("unchecked")
final class ShadowBallTextBuilder
extends TextBuilder
{
  ShadowBallTextBuilder( ShadowOptionsRow copy )
  {
    height( "22px" );
    font( FontManager.getInstance().getFontName() );
    textHAlignLeft();
    color( Color.BLACK );
    
    text( copy.owner.owner.owner.owner.bundle.getString( "shadowBall" ) );
  }
}
