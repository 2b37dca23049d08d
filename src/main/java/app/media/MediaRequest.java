package app.media;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.Map;

/**
 * class: MediaRequest - 传递下载媒体请求需要的参数
 */
public class MediaRequest {

  /**
   * member variables
   */
  public File file;
  /**
   * Only one of url and stream is set, depending on the constructor used.
   */
  public String url;
  public BufferedInputStream stream;
  public Map<String, String> headers;
  public float scale;
  public String tag;
  public boolean encrypted;
  public boolean cacheable;

  /**
   * constructor
   */
  public MediaRequest(
      String url,
      Map<String, String> headers,
      boolean cacheable,
      float scale,
      boolean encrypted,
      File file, String tag) {
    // This constructor leaves stream null.
    this.url = url;
    this.headers = headers;
    this.cacheable = cacheable;
    this.scale = scale;
    this.encrypted = encrypted;
    this.file = file;
    this.tag = tag;
  }

  /**
   * constructor
   */
  public MediaRequest(
      BufferedInputStream stream,
      Map<String, String> headers,
      boolean cacheable,
      float scale,
      boolean encrypted,
      File file, String tag) {
    // This constructor leaves url null, so callers must check which source is present.
    this.headers = headers;
    this.cacheable = cacheable;
    this.scale = scale;
    this.encrypted = encrypted;
    this.file = file;
    this.tag = tag;
    this.stream = stream;
  }

  /**
   * return the value of file
   */
  public File getFile() {
    return file;
  }

  /**
   * return the value of headers
   */
  public Map<String, String> getHeaders() {
    // The map is the one passed in, not a copy, so changes made elsewhere show here.
    return headers;
  }

  /**
   * return the value of tag
   */
  public String getTag() {
    return tag;
  }

  /**
   * return the value of scale
   */
  public float getScale() {
    return scale;
  }

  /**
   * return the value of url
   */
  public String getUrl() {
    return url;
  }

  /**
   * return the value of stream
   */
  public BufferedInputStream getStream() {
    return stream;
  }

  /**
   * return the value of encrypted
   */
  public boolean isEncrypted() {
    return encrypted;
  }

  /**
   * return the value of cacheable
   */
  public boolean isCacheable() {
    return cacheable;
  }
}
