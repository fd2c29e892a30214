CREATE TABLE IF NOT EXISTS Tbl_ignoredWarnings (
	userId VARCHAR(100),
	serviceId VARCHAR(100),
	transactionId VARCHAR(100),
	appTimeStamp VARCHAR(100),
	warning VARCHAR(4000)
);
