package shared;

public interface FusedLocationClient {
}
