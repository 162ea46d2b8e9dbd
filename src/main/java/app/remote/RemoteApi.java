package app.remote;

import app.CountInfo;
import app.GetDailyHistoryQuery;
import app.GetHealthMetricsQuery;
import app.GetInsightsQuery;
import app.GetUserQuery;
import app.GetUserWorkoutsQuery;
import app.ItemsList;
import app.ProfileInfo;
import app.RecommendationRecord;
import app.SetUserBirthdayMutation;
import app.SetUserGoalMutation;
import app.SetUserSpecificGoalMutation;

import app.graphql.input.GoalAnswers2;
import app.graphql.input.HealthMetricType2;
import app.graphql.input.InsightKind;
import app.graphql.input.Interval;
import app.graphql.input.SpecificGoalAnswers2;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * Each method is a Kotlin suspend function seen from Java. Failures arrive as a failed Result, so
 * callers must check it.
 */
public interface RemoteApi {

    /**
     * Returns either the result or the coroutine suspension marker; in the latter case the value
     * comes through the continuation.
     */
    Object login(GoalAnswers2 params, Continuation<? super Result<SetUserGoalMutation.SetUserGoalData>> $completion);

    Object register(SpecificGoalAnswers2 params, Continuation<? super Result<SetUserSpecificGoalMutation.SetUserSpecificGoalData>> $completion);

    Object setUserBirthday(String birthday, Continuation<? super Result<SetUserBirthdayMutation.SetUserBirthdayData>> $completion);

    /**
     * The limit and offset pair pages through the items. The same user and enterprise ids must be
     * passed on every page.
     */
    Object fetchItems(int limit, int offset, int userId, int enterpriseId, Continuation<? super Result<ItemsList.ItemsBatch>> $completion);

    Object fetchProfile(String identity, Continuation<? super Result<ProfileInfo.Profile>> $completion);

    Object fetchSettings(Continuation<? super Result<GetUserQuery.Data>> $completion);

    Object fetchDetails(int itemId, Continuation<? super Result<CountInfo.Count>> $completion);

    Object fetchStatus(int stateId, Continuation<? super Result<GetUserWorkoutsQuery.Data>> $completion);

    Object fetchCount(int itemsCountId, Continuation<? super Result<GetDailyHistoryQuery.GetDailyHistoryData>> $completion);

    Object search(String query, Continuation<? super Result<RecommendationRecord.SearchHit>> $completion);

    /**
     * The user id is a nullable Integer, so null is allowed here, unlike the int ids elsewhere.
     */
    Object submitForm(List<? extends HealthMetricType2> modes, Integer userId, String imageUrl, Continuation<? super Result<GetHealthMetricsQuery.GetHealthMetricsData>> $completion);

    /**
     * The item count may be null. The interval is passed through as the window duration.
     */
    Object createOrder(List<? extends InsightKind> enabledInsights, Interval windowDuration, Integer itemCount, Continuation<? super Result<GetInsightsQuery.GetInsightsData>> $completion);
}
