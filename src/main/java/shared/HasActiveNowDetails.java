package shared;

public interface HasActiveNowDetails {

  ActiveNowDetails getActiveNowDetails();
}
