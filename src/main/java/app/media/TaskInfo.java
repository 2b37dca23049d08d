package app.media;

/**
 * class: TaskInfo - 任务的基本信息，不包括下载进度
 */
public class TaskInfo {

  /**
   * member variables
   */
  public int id;
  public String title;

  public int count;
  public String description;
  public int status;

  /**
   * constructor
   */
  public TaskInfo(int id, String title, int count) {
    this.id = id;
    this.title = title;
    this.count = count;
    // A new task always starts with status 0. description stays null, since nothing but direct
    // field access sets it.
    this.status = 0;
  }

  /**
   * return the value of id
   */
  public int getId() {
    return id;
  }

  /**
   * return the value of title
   */
  public String getTitle() {
    return title;
  }

  /**
   * return the value of count
   */
  public int getCount() {
    return count;
  }

  /**
   * return the value of description
   */
  public String getDescription() {
    return description;
  }

  /**
   * return the value of status
   */
  public int getStatus() {
    return status;
  }
}
