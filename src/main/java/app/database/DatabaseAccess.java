package app.database;

import app.results.ApiResult;

/**
 * Writes to the stored results (table apiResults) of a result database.
 */
public interface DatabaseAccess {
    void saveResult(ApiResult apiResult);

    void deleteResult(int id);
}
