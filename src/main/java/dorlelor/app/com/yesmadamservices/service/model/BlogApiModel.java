package dorlelor.app.com.yesmadamservices.service.model;

/**
 * Gson target of the blog answer; the home screen reads nothing from it.
 */
public class BlogApiModel {
}
