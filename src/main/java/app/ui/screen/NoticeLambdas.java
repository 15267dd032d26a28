/*
 * Creates at class initialization the shared wrappers used elsewhere: lambdaOne with key
 * -2028584804 around the Toggle body NoticeContainerContent.approachItem, and lambdaTwo with key
 * 306736173 around the notice column body appNotice.
 */
package app.ui.screen;

public abstract class NoticeLambdas {
    public static final U.a_2 lambdaOne;
    public static final U.a_2 lambdaTwo;

    static {
        NoticeContainerContent approachItem = NoticeContainerContent.approachItem;
        lambdaOne = new U.a_2(
                -2028584804,
                approachItem,
                false
        );
        NoticeContainerContent appNotice = NoticeContainerContent.appNotice;
        lambdaTwo = new U.a_2(
                306736173,
                appNotice,
                false
        );
        BodyContent previewBody = BodyContent.previewBody;
        new U.a_2(
                162027976,
                previewBody,
                false
        );
    }
}
