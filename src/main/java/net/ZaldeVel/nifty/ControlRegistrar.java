/*
 * Registers the application's custom Nifty control definitions with one Nifty instance. Each
 * builder is given this registrar and a control name, then registers its definition with Nifty.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;

public final class ControlRegistrar {

  /**
   * Construct this once with the Nifty instance before building any screen or popup that refers to
   * these control names, because registration happens entirely inside this constructor.
   */
  public ControlRegistrar(final Nifty nifty) {
    new StickCurveControl(this, "StickCurve").registerControlDefintion(nifty);
    new PitchCurveControl(this, "PitchCurve").registerControlDefintion(nifty);
    new ThrottleCurveControl(this, "ThrottleCurve").registerControlDefintion(nifty);
    // Names need not match class names: PanelOnlyControl is registered as NewSelectionControl, and
    // GenericControlBuilder is registered as PilotInfoControl.
    new PanelOnlyControl(this, "NewSelectionControl").registerControlDefintion(nifty);
    new FilterControl(this, "FilterControl").registerControlDefintion(nifty);
    new ResolutionControl(this, "ResolutionControl").registerControlDefintion(nifty);
    new TypeControl(this, "TypeControl").registerControlDefintion(nifty);
    new KeyboardInputControl(this, "KeyboardInputControl").registerControlDefintion(nifty);
    new ButtonInputControl(this, "ButtonInputControl").registerControlDefintion(nifty);
    new AnalogOutputControlBuilder(this, "AnalogOutputControl").registerControlDefintion(nifty);
    new StickOutputControlBuilder(this, "StickOutputControl").registerControlDefintion(nifty);
    new FileSelectionControlBuilder(this, "FileSelectionControl").registerControlDefintion(nifty);
    new XmlEditControlBuilder(this, "XmlEditControl").registerControlDefintion(nifty);
    new ServerLineControlBuilder(this, "ServerLineControl").registerControlDefintion(nifty);
    new DownloadControlBuilder(this, "DownloadControl").registerControlDefintion(nifty);
    new TrainingStatControlBuilder(this, "TrainingStatControl").registerControlDefintion(nifty);
    new NewsStatControlBuilder(this, "NewsStatControl").registerControlDefintion(nifty);
    // Each call builds a new builder and registers it at once. Later code refers to these controls
    // only by the string given here.
    new GenericControlBuilder(this, "PilotInfoControl").registerControlDefintion(nifty);

    new SelectionItemControlBuilder(this, "SelectionItemControl").registerControlDefintion(nifty);
  }
}
