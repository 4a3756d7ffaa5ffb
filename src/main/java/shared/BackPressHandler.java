package shared;

public interface BackPressHandler {
  void handleBackPress();
}
