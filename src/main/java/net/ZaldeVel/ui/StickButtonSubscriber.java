package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class StickButtonSubscriber
implements EventTopicSubscriber
{
  private StickCalibrationPopup owner;
  StickButtonSubscriber(StickCalibrationPopup owner) {
    this.owner = owner;
  }

  @Override
  public void onEvent(
    String topic,
    Object data)
  {
    // data must be a ButtonClickedEvent, otherwise the cast throws ClassCastException
    ButtonClickedEvent event = (ButtonClickedEvent) data;
    if (PopupManager2.getInstance().isPrimaryPopup(owner.getPopupId())) {
      if (event.getButton().getId().equals("stickButtonCancel")) {
        owner.cancel();
      }
      if (event.getButton().getId().equals("stickButtonNext")) {
        // Nifty 1.4 publishes one ButtonClickedEvent per click, so every click advances a stage.
        // incremented first, so runStage receives the new stage, e.g. stage 0 leads to
        // runStage(1)
        ++owner.stage;
        owner.performStage(owner.stage);
      }
      if (event.getButton().getId().equals("stickButtonOk")) {
        owner.finish();
      }
    }
  }
}
