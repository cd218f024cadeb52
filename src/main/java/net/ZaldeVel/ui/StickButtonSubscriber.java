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
        // a press while done is false advances a stage; a press while done is true only clears
        // done
        if (!owner.done) {
          owner.done = true;
          // incremented first, so runStage receives the new stage, e.g. stage 0 leads to
          // runStage(1)
          ++owner.stage;
          owner.performStage(owner.stage);
        }
        else {
          owner.done = false;
        }
      }
      if (event.getButton().getId().equals("stickButtonOk")) {
        owner.finish();
      }
    }
  }
}
