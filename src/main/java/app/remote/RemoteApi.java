/*
 * Declares the app's GraphQL calls: mutations that set goals and the birthday, rate workouts and
 * save recommendations, and queries for the user, workouts, history, recommendations, health
 * metrics and insights. Every method is a Kotlin suspend function seen from Java, taking a
 * Continuation that receives a kotlin Result around the matching query or mutation data type.
 */
package app.remote;

import app.GetDailyHistoryQuery;
import app.GetHealthMetricsQuery;
import app.GetInsightsQuery;
import app.GetUserQuery;
import app.GetUserWorkoutsQuery;
import app.GetWorkoutQuery;
import app.GetWorkoutRecommendationsQuery;
import app.RateWorkoutMutation;
import app.SaveWorkoutRecommendationMutation;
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

public interface RemoteApi {

    /**
     * Success or failure is carried by the Result handed to the Continuation, not by the Object
     * return value.
     */
    Object setUserGoal(GoalAnswers2 goal, Continuation<? super Result<SetUserGoalMutation.SetUserGoalData>> $completion);

    Object setUserSpecificGoal(SpecificGoalAnswers2 goal, Continuation<? super Result<SetUserSpecificGoalMutation.SetUserSpecificGoalData>> $completion);

    Object setUserBirthday(String birthday, Continuation<? super Result<SetUserBirthdayMutation.SetUserBirthdayData>> $completion);

    /**
     * The workout id and its difficulty, energy and instructor ratings, in the order of
     * RateWorkoutInput.
     */
    Object rateWorkout(int id, int difficulty, int energy, int instructor, Continuation<? super Result<RateWorkoutMutation.RateWorkoutData>> $completion);

    /**
     * The recommendation id is a String, while workout ids elsewhere are int.
     */
    Object saveWorkoutRecommendation(String id, Continuation<? super Result<SaveWorkoutRecommendationMutation.SaveWorkoutRecommendationData>> $completion);

    /**
     * Takes no input beyond the Continuation, and its Result wraps GetUserQuery.Data rather than a
     * named data class.
     */
    Object getUser(Continuation<? super Result<GetUserQuery.Data>> $completion);

    Object getWorkout(int id, Continuation<? super Result<GetWorkoutQuery.GetWorkoutData>> $completion);

    /**
     * The offset is a plain int here and in getDailyHistory, so unlike in getInsights it cannot be
     * null.
     */
    Object getUserWorkouts(int offset, Continuation<? super Result<GetUserWorkoutsQuery.Data>> $completion);

    Object getDailyHistory(int offset, Continuation<? super Result<GetDailyHistoryQuery.GetDailyHistoryData>> $completion);

    /**
     * The date is passed as a String, as in getHealthMetrics and setUserBirthday.
     */
    Object getWorkoutRecommendations(String date, Continuation<? super Result<GetWorkoutRecommendationsQuery.GetWorkoutRecommendationsData>> $completion);

    /**
     * The workout id is a nullable Integer, so null is allowed here, unlike the int ids elsewhere.
     */
    Object getHealthMetrics(List<? extends HealthMetricType2> types, Integer workoutId, String date, Continuation<? super Result<GetHealthMetricsQuery.GetHealthMetricsData>> $completion);

    /**
     * The offset may be null. The interval is passed through as it is given.
     */
    Object getInsights(List<? extends InsightKind> types, Interval interval, Integer offset, Continuation<? super Result<GetInsightsQuery.GetInsightsData>> $completion);
}
